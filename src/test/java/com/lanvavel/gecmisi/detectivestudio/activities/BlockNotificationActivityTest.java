/*
 * Tests the block-notifications screen against a fake package list. loadApps installs apps in the
 * shadow package manager and reruns AppInfoRegistry.load, clearRegistry resets the static registry
 * after each test, and blocked reads the ExceptionTable rows directly. One test ticks apps in the
 * main list and in the blocked strip, then checks the table and the strip. The other opens search,
 * filters, clears the filter and closes search.
 */
package com.lanvavel.gecmisi.detectivestudio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvavel.gecmisi.detectivestudio.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.notifications.AppInfoRegistry;
import app.notifications.NotificationDatabase;

@RunWith(RobolectricTestRunner.class)
public class BlockNotificationActivityTest {

    /** Installs the apps, then lets the app's own load fill the registry and tell its listeners. */
    static void loadApps(String... packageAndLabel) throws InterruptedException {
        // Arguments come in package-and-label pairs; an odd count throws at the missing label.
        for (int i = 0; i < packageAndLabel.length; i += 2) {
            PackageInfo app = new PackageInfo();
            app.packageName = packageAndLabel[i];
            app.applicationInfo = new ApplicationInfo();
            app.applicationInfo.packageName = app.packageName;
            app.applicationInfo.nonLocalizedLabel = packageAndLabel[i + 1];
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        }
        AtomicBoolean done = new AtomicBoolean();
        // Both flags are cleared before load, so the registry is loaded anew with the installed
        // apps.
        AppInfoRegistry.loaded = AppInfoRegistry.started = false;
        AppInfoRegistry.addLoadListener(() -> done.set(true)); // runs after the screens' own listeners
        AppInfoRegistry.load(RuntimeEnvironment.getApplication());
        // Waits at most 500 rounds of 10 ms, about 5 seconds, idling the main looper so the
        // listeners run. On timeout it returns quietly, and the test's assertions fail instead.
        for (int i = 0; i < 500 && !done.get(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void clearRegistry() {
        // The registry is static, so without this one test's apps and listeners would carry into
        // the next.
        AppInfoRegistry.appInfoMap.clear();
        AppInfoRegistry.loadListeners.clear();
        AppInfoRegistry.loaded = false;
    }

    private static List<String> blocked(BlockNotificationActivity a) {
        List<String> names = new ArrayList<>();
        try (Cursor c = new NotificationDatabase(a).getReadableDatabase().rawQuery("SELECT packageName FROM ExceptionTable", null)) {
            while (c.moveToNext()) names.add(c.getString(0));
        }
        return names;
    }

    /**
     * Idles first so pending adapter updates are laid out; a position without a holder gives a
     * NullPointerException.
     */
    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void tickingBlocksAnAppAndUntickingOrTappingTheStripUnblocksIt() throws InterruptedException {
        BlockNotificationActivity a = Robolectric.buildActivity(BlockNotificationActivity.class).setup().get();
        // A blocked package that is not installed, stored before the apps load.
        new NotificationDatabase(a).getWritableDatabase().execSQL("INSERT INTO ExceptionTable VALUES ('com.gone')");
        loadApps("com.mail", "Mail", "com.chat", "Chat");
        RecyclerView apps = a.findViewById(R.id.rvApps);
        RecyclerView strip = a.findViewById(R.id.rvBlockedApps);
        // The progress bar is hidden once loading is done.
        assertEquals(View.GONE, a.findViewById(R.id.progressBar).getVisibility());
        assertEquals(3, apps.getAdapter().getItemCount()); // with this app itself, sorted last
        assertEquals(0, strip.getAdapter().getItemCount()); // a stored package that is not installed is not shown

        row(apps, 1).performClick(); // "Mail", sorted after "Chat"
        // The row is fetched again after the click, because the holder may be rebound.
        assertTrue(((CheckBox) row(apps, 1).findViewById(R.id.cbSelected)).isChecked());
        assertTrue(blocked(a).contains("com.mail"));
        assertEquals(1, strip.getAdapter().getItemCount());

        // A second click on the same row unblocks it and empties the strip.
        row(apps, 1).performClick();
        assertFalse(blocked(a).contains("com.mail"));
        assertEquals(0, strip.getAdapter().getItemCount());

        // Blocks Chat from the main list, then unblocks it by tapping its entry in the strip.
        row(apps, 0).performClick();
        row(strip, 0).performClick();
        assertFalse(blocked(a).contains("com.chat"));
        assertEquals(0, strip.getAdapter().getItemCount());
        // The main list's checkbox follows the strip tap.
        assertFalse(((CheckBox) row(apps, 0).findViewById(R.id.cbSelected)).isChecked());
    }

    @Test
    public void searchFiltersAndCanBeReopenedAfterClearing() throws InterruptedException {
        BlockNotificationActivity a = Robolectric.buildActivity(BlockNotificationActivity.class).setup().get();
        loadApps("com.mail", "Mail", "com.chat", "Chat");
        RecyclerView apps = a.findViewById(R.id.rvApps);
        View open = a.findViewById(R.id.ivSearch), clear = a.findViewById(R.id.ivClear);

        open.performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.llSearchContainer).getVisibility());
        // "MA" keeps only Mail, which shows the filter ignores case.
        a.binding.searchInput.setText("MA");
        assertEquals(1, apps.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, clear.getVisibility());

        clear.performClick();
        assertEquals("", a.binding.searchInput.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
        assertEquals(3, apps.getAdapter().getItemCount());

        // Back while searching closes the search and restores the bar with its search icon; the
        // activity keeps running.
        a.findViewById(R.id.ivBack).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.llSearchBar).getVisibility());
        assertEquals(View.VISIBLE, open.getVisibility());
        assertFalse(a.isFinishing());
    }
}
