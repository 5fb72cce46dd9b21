/*
 * Exercises MainActivity under Robolectric. It checks the Today and All pages built from stored
 * notifications, reloading on a "notify" local broadcast, the prompt for notification listener
 * access, and rebuilding after recreation. It also covers redirecting to the introduction when
 * PREF_IS_FIRST_TIME is not false, holding back the pager until MainBiometricCallback reports
 * success when "pref_biometric" is set, and the toolbar search and back-press rating and exit
 * dialogs.
 */
package com.lanvavel.gecmisi.detectivestudio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.lanvavel.gecmisi.detectivestudio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.listeners.MainBiometricCallback;
import app.notifications.NotificationDatabase;
import app.notifications.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Starts the activity through the launcher intent aimed at the ".default" component name under
     * the app's package, the same name SettingActivityTest checks among the launcher aliases.
     */
    private Intent launchIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app.getPackageName(), app.getPackageName() + ".default");
    }

    /**
     * Inserts a com.chat notification with an empty message, at a given post time, straight into
     * the database the activity reads.
     */
    private void store(String title, long time) {
        NotificationDatabase db = new NotificationDatabase(app);
        ContentValues values = new ContentValues();
        values.put(db.titleColumn, title);
        values.put(db.messageColumn, "");
        values.put(db.packageNameColumn, "com.chat");
        values.put(db.postTimeColumn, time);
        db.getWritableDatabase().insert(db.notificationTable, null, values);
    }

    @Test
    public void launchShowsStoredNotificationsOnBothPagesAndRefreshesOnNotify() {
        // Clearing the first-run flag first keeps the activity from finishing into
        // IntroductionActivity before the pages are built.
        new PreferenceStore(app).putBoolean2("PREF_IS_FIRST_TIME", false);
        store("now", System.currentTimeMillis());
        // 7 * 86,400,000 ms is seven days, so this row falls outside today: the Today page holds 1
        // row and the All page 2.
        store("last week", System.currentTimeMillis() - 7 * 86_400_000L);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launchIntent()).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = activity.findViewById(R.id.vp_pages);
        assertEquals("Today", pager.getAdapter().getPageTitle(0));
        assertEquals(1, activity.todayList.binding.notificationsList.getAdapter().getItemCount());
        assertEquals(2, activity.allList.adapter.getItemCount());
        // The RecyclerView only creates child views once it is measured and laid out, here at
        // 400x800. Only then does getChildAt(0) return the single today row, whose title must be
        // "now".
        activity.todayList.binding.notificationsList.measure(0, 0);
        activity.todayList.binding.notificationsList.layout(0, 0, 400, 800);
        assertEquals("now", ((TextView) activity.todayList.binding.notificationsList.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());

        // Another row posted now, followed by "notify", must raise both pages by one: Today to 2
        // and All to 3.
        store("new", System.currentTimeMillis());
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("notify"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.todayList.adapter.getItemCount());
        assertEquals(3, activity.allList.adapter.getItemCount());

        // Without listener access the screen asks for it and opens the system page.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());

        // A recreated screen (rotation) shows the rows on its own pages again.
        controller.recreate();
        assertEquals(3, controller.get().allList.binding.notificationsList.getAdapter().getItemCount());
    }

    @Test
    public void firstRunOpensTheIntroductionAndBiometricLockHoldsTheViews() {
        // PREF_IS_FIRST_TIME has not been set to false in this test, so the activity must finish
        // and hand over to IntroductionActivity.
        MainActivity first = Robolectric.buildActivity(MainActivity.class, launchIntent()).setup().get();
        assertTrue(first.isFinishing());
        assertEquals(IntroductionActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        PreferenceStore prefs = new PreferenceStore(app);
        prefs.putBoolean2("PREF_IS_FIRST_TIME", false);
        prefs.putBoolean2("pref_biometric", true);
        // With the biometric pref on, the pager has no adapter until authentication succeeds. The
        // callback is invoked directly with a null result, and the two pages appear.
        MainActivity locked = Robolectric.buildActivity(MainActivity.class, launchIntent()).setup().get();
        assertNull(((ViewPager) locked.findViewById(R.id.vp_pages)).getAdapter());
        new MainBiometricCallback(locked).onAuthenticationSucceeded(null);
        assertEquals(2, ((ViewPager) locked.findViewById(R.id.vp_pages)).getAdapter().getCount());
    }

    @Test
    public void menuOpensSearchAndBackAsksForARatingBeforeExit() {
        new PreferenceStore(app).putBoolean2("PREF_IS_FIRST_TIME", false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launchIntent()).setup().get();
        activity.getBinding().toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The first back press shows the rating dialog instead of leaving.
        activity.onBackPressed();
        AlertDialog rating = (AlertDialog) ShadowDialog.getLatestDialog();
        // Pressing positive with no stars chosen keeps the dialog open.
        rating.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(rating.isShowing());
        ((RatingBar) rating.findViewById(R.id.ratingBar)).setRating(2);
        // With a rating of 2, positive stores SaveState = 1 in the "RatDialog" prefs and starts a
        // chooser intent.
        rating.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(1, activity.getSharedPreferences("RatDialog", 0).getInt("SaveState", 0));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

        // Once the rating is saved, back shows a different dialog instead of the rating one.
        activity.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit != rating && exit.isShowing());
    }
}
