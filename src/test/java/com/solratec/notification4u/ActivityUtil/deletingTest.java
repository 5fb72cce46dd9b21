/*
 * Picks the 7-day period in deleting and checks it is kept both in the "sharedPref" file and in
 * Constants.Prefs.period, and shown checked by a new instance. It then presses delete-all and
 * checks that the next ListOfNotifications for com.mail leaves the store empty and
 * Constants.Prefs.clearAllFlag at "bos".
 */
package com.solratec.notification4u.ActivityUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.RadioButton;

import com.lanvavel.gecmisi.detectivestudio.R;
import com.solratec.notification4u.ConstantUtil.Constants;
import com.solratec.notification4u.Fixtures;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class deletingTest {

    @Test
    public void storesThePeriodAndDeleteAllClearsTheNextList() {
        deleting screen = Robolectric.buildActivity(deleting.class).setup().get();
        screen.findViewById(R.id.radio_7_days).performClick();
        assertEquals("7 Gün", screen.getSharedPreferences("sharedPref", Context.MODE_PRIVATE).getString("periyod", "-"));
        assertEquals("7 Gün", Constants.Prefs.period);
        assertTrue(((RadioButton) Robolectric.buildActivity(deleting.class).setup().get().findViewById(R.id.radio_7_days)).isChecked());

        // Marking the last cleanup as now keeps the 7-day period from being due, so the empty
        // store below comes from the delete-all press.
        screen.getSharedPreferences("sharedPref", Context.MODE_PRIVATE).edit()
                .putString("sontemizlemetarihi", String.valueOf(System.currentTimeMillis())).commit();
        Fixtures.store(screen, Constants.ItemType.NOTIFICATION, "com.mail", "Ann", "Lunch at noon");
        screen.findViewById(R.id.button_delete_all).performClick();
        assertTrue(screen.isFinishing());
        Intent intent = new Intent(screen, ListOfNotifications.class).putExtra(Constants.IntentExtras.EXTRA_PACKAGE_NAME, "com.mail");
        // The store is read only after the list for com.mail has been opened following the press.
        Robolectric.buildActivity(ListOfNotifications.class, intent).setup();
        assertEquals(0, Fixtures.stored(screen, Constants.ItemType.NOTIFICATION, "com.mail").size());
        assertEquals("bos", Constants.Prefs.clearAllFlag);
    }
}
