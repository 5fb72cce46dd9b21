/*
 * Opens ListOfNotifications for com.mail with a chosen last-cleanup time and checks deleting by
 * long press and the clean-up offer once the period has passed. setUp resets the static
 * Constants.Prefs values other tests change and stores one row, so each test starts from the same
 * state.
 */
package com.solratec.notification4u.ActivityUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvavel.gecmisi.detectivestudio.R;
import com.solratec.notification4u.ConstantUtil.Constants;
import com.solratec.notification4u.Fixtures;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ListOfNotificationsTest {

    /**
     * One day in milliseconds.
     */
    private static final long DAY = 86400000L;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // "-" turns the period clean-up off unless a test sets a period itself.
        Constants.Prefs.period = "-";
        Constants.Prefs.clearAllFlag = "bos";
        Fixtures.store(context, Constants.ItemType.NOTIFICATION, "com.mail", "Ann", "Lunch at noon");
    }

    private RecyclerView open(long lastCleanup) {
        // commit writes synchronously, so the value is in place before the activity is built.
        context.getSharedPreferences("sharedPref", Context.MODE_PRIVATE).edit()
                .putString("sontemizlemetarihi", String.valueOf(lastCleanup)).commit();
        Intent intent = new Intent(context, ListOfNotifications.class).putExtra(Constants.IntentExtras.EXTRA_PACKAGE_NAME, "com.mail");
        return Robolectric.buildActivity(ListOfNotifications.class, intent).setup().get().findViewById(R.id.recycler_View_notifications);
    }

    @Test
    public void longPressDeletesARow() {
        // Bob is stored after Ann and shows at row 0, so the list puts the newest first.
        Fixtures.store(context, Constants.ItemType.NOTIFICATION, "com.mail", "Bob", "Meeting moved");
        RecyclerView list = open(System.currentTimeMillis());
        assertEquals("Bob", Fixtures.text(Fixtures.row(list, 0), R.id.txt_title));

        Fixtures.row(list, 0).performLongClick();
        assertEquals(1, Fixtures.stored(context, Constants.ItemType.NOTIFICATION, "com.mail").size());
        assertEquals("Ann", Fixtures.text(Fixtures.row(list, 0), R.id.txt_title));
    }

    @Test
    public void afterItsPeriodTheListOffersToCleanEvenASingleRow() {
        // With a three-day period, a cleanup two days ago shows no dialog, while one four days ago
        // does.
        Constants.Prefs.period = "3 Gün";
        open(System.currentTimeMillis() - 2 * DAY);
        assertNull(ShadowDialog.getLatestDialog());

        RecyclerView list = open(System.currentTimeMillis() - 4 * DAY);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming runs the delete through the main looper, so it is idled before the store and
        // the list are read; the single Ann row is enough for the offer.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, Fixtures.stored(context, Constants.ItemType.NOTIFICATION, "com.mail").size());
        assertEquals("No notifications", Fixtures.text(Fixtures.row(list, 0), R.id.txt_title));
    }
}
