/*
 * Seeds a watched app and checks the apps grid of BaseActivity: a tap opens ListOfNotifications
 * for that package, a long press deletes it and leaves the "No apps" placeholder, and the add tile
 * starts ListOfApps. The second test presses the remove-ads tile and checks that no alert dialog
 * appears and that the default preferences hold 0 under "satinAlindi".
 */
package com.solratec.notification4u.FragmentUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvavel.gecmisi.detectivestudio.R;
import com.solratec.notification4u.ActivityUtil.BaseActivity;
import com.solratec.notification4u.ActivityUtil.ListOfApps;
import com.solratec.notification4u.ActivityUtil.ListOfNotifications;
import com.solratec.notification4u.ConstantUtil.Constants;
import com.solratec.notification4u.Fixtures;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void watchedAppOpensItsNotificationsAndALongPressDeletesIt() {
        Fixtures.store(RuntimeEnvironment.getApplication(), Constants.ItemType.APP, "com.mail", null, null);
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(base);
        RecyclerView grid = base.findViewById(R.id.recycler_view_apps);

        // The package reaches the list only through the EXTRA_PACKAGE_NAME extra checked below.
        Fixtures.row(grid, 0).performClick();
        Intent open = shadow.getNextStartedActivity();
        assertEquals(ListOfNotifications.class.getName(), open.getComponent().getClassName());
        assertEquals("com.mail", open.getStringExtra(Constants.IntentExtras.EXTRA_PACKAGE_NAME));

        Fixtures.row(grid, 0).performLongClick();
        assertEquals(0, Fixtures.query(base, Constants.ItemType.APP, Constants.Action.RETRIEVE, null).size());
        assertEquals("No apps", Fixtures.text(Fixtures.row(grid, 0), R.id.txt_title));

        base.findViewById(R.id.layout_add).performClick();
        assertEquals(ListOfApps.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void removeAdsPurchaseStaysUnpaid() {
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        View removeAds = base.findViewById(R.id.layout_add2);
        // Resetting after setup clears any dialog the screen opened while starting, so the check
        // below sees only what the click shows.
        ShadowAlertDialog.reset();

        removeAds.performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // A missing key would return the default of -1, so reading 0 shows the key was written as
        // 0.
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(base).getInt("satinAlindi", -1));
    }
}
