/*
 * Seeds a blacklisted app and one of its notifications through Fixtures, opens BlacklistApp, and
 * follows a tap into ListOfNotifications using the exact intent the grid started. A long press
 * then removes the app from both the grid and storage, and the add button is expected to start a
 * screen with the blacklist extra set to true.
 */
package com.solratec.notification4u.ActivityUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvavel.gecmisi.detectivestudio.R;
import com.solratec.notification4u.ConstantUtil.Constants;
import com.solratec.notification4u.Fixtures;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BlacklistAppTest {

    @Test
    public void blacklistedAppOpensItsStoredNotificationsAndALongPressRemovesIt() {
        Constants.Prefs.period = "-"; // no auto delete (another test may have set one)
        Context context = RuntimeEnvironment.getApplication();
        Fixtures.store(context, Constants.ItemType.BLACKLIST, "com.game", null, null);
        Fixtures.store(context, Constants.ItemType.BLACKLIST_NOTIFICATION, "com.game", "Level up", "Come back");
        BlacklistApp blacklist = Robolectric.buildActivity(BlacklistApp.class).setup().get();
        RecyclerView grid = blacklist.findViewById(R.id.recycler_view_blacklist);

        // The started intent is handed unchanged to the next activity, so whatever extras the grid
        // puts on it decide which notifications the list shows.
        Fixtures.row(grid, 0).performClick();
        Intent open = shadowOf(blacklist).getNextStartedActivity();
        ListOfNotifications list = Robolectric.buildActivity(ListOfNotifications.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_View_notifications);
        assertEquals("Level up", Fixtures.text(Fixtures.row(rows, 0), R.id.txt_title));

        Fixtures.row(grid, 0).performLongClick();
        // With no apps left, row 0 is a placeholder whose title reads "No blacklisted apps".
        assertEquals("No blacklisted apps", Fixtures.text(Fixtures.row(grid, 0), R.id.txt_title));
        assertEquals(0, Fixtures.query(context, Constants.ItemType.BLACKLIST, Constants.Action.RETRIEVE, null).size());

        blacklist.findViewById(R.id.layout_add).performClick();
        assertTrue(shadowOf(blacklist).getNextStartedActivity().getBooleanExtra(Constants.IntentExtras.EXTRA_BLACKLIST, false));
    }
}
