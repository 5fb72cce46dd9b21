/*
 * Drives SettingActivity's rows and dialogs and checks what each one stores in the "prefs"
 * SharedPreferences and in process-wide state. The areas covered are theme night mode, launcher
 * alias components, the static DateFormats.currentFormat, numeric limits, toggle prefs and
 * clearing notification history. Most tests start a second activity afterwards to prove the stored
 * value is read back at start. The setup and teardown methods undo AppCompat and DateFormats
 * statics that would otherwise carry from one test into the next.
 */
package com.lanvavel.gecmisi.detectivestudio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import app.notifications.DateFormats;
import app.notifications.NotificationDatabase;
import app.notifications.ui2.AppIconDialog;
import app.notifications.ui2.ConfirmationDialog;
import dialogs.ThemeDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private static SettingActivity start() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The file name and mode 0 match where the activity keeps its settings, so the tests read the
     * same values it wrote.
     */
    private static SharedPreferences prefs(SettingActivity activity) {
        return activity.getSharedPreferences("prefs", 0);
    }

    @org.junit.Before
    public void forgetActivitiesOfEarlierTests() throws Exception {
        // A night-mode change recreates every activity AppCompat still tracks; earlier tests leave theirs behind.
        java.lang.reflect.Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        // The field is private and static in AppCompatDelegate, so reflection is the only way to
        // reach it. Passing null to get() reads the static value, and clearing it empties the
        // tracked set in place.
        delegates.setAccessible(true);
        ((java.util.Collection<?>) delegates.get(null)).clear();
    }

    @After
    public void resetStatics() {
        // Night mode and the date format are both statics. Setting them back to follow-system and
        // the first pattern with Locale.ENGLISH keeps one test's choice from changing the next
        // test's starting state.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        DateFormats.currentFormat = new java.text.SimpleDateFormat(DateFormats.patterns.get(0), java.util.Locale.ENGLISH);
    }

    @Test
    public void choosingDarkThemeSetsNightModeAndStoresIt() {
        SettingActivity activity = start();
        // rowNine opens ThemeDialogFragment under the tag "MyCustomFragment". With nothing stored,
        // the system option is checked.
        activity.binding.rowNine.performClick();
        idle();
        ThemeDialogFragment dialog = (ThemeDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("MyCustomFragment");
        assertTrue(dialog.binding.systemRadio.isChecked());
        dialog.binding.darkRadio.performClick();
        dialog.binding.okButton.performClick();
        idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Choosing dark sets MODE_NIGHT_YES and stores darkModeStatus as 2, the value a new
        // activity then reads into its own field.
        assertEquals(2, prefs(activity).getInt("darkModeStatus", 0));
        // The stored choice is preselected next time.
        assertEquals(2, start().darkModeStatus);
    }

    @Test
    public void choosingAnotherLauncherIconEnablesOnlyItsAlias() {
        SettingActivity activity = start();
        activity.binding.rowOne.performClick();
        idle();
        AppIconDialog dialog = (AppIconDialog) activity.getSupportFragmentManager().findFragmentByTag("AppIconDialog");
        RecyclerView list = dialog.binding.appIconList;
        // The dialog's list is given an exact 800x2000 size so that position 2 is bound and has an
        // item view to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 2000);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The change is checked after advancing the main looper 600 ms rather than only idling, so
        // part of the switch runs after a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertEquals("Email", activity.binding.appNameText.getText().toString());
        PackageManager pm = activity.getPackageManager();
        String pkg = activity.getPackageName();
        String[] suffixes = {".default", ".calc", ".mail", ".msg"};
        for (int i = 0; i < suffixes.length; i++) {
            // The suffix is passed as the assertion message, so a failure names the alias. Only
            // index 2, ".mail", may be enabled, and the other three must be disabled.
            assertEquals(suffixes[i], i == 2 ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    pm.getComponentEnabledSetting(new ComponentName(pkg, pkg + suffixes[i])));
        }
        assertEquals("Email", start().binding.appNameText.getText().toString());
    }

    @Test
    public void chosenDateFormatIsStoredUsedByListsAndReadBackAtStart() {
        SettingActivity activity = start();
        activity.binding.rowFour.performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Item 2 of the platform AlertDialog list is picked. The dialog must close, store index 2
        // under "pref_date_format", switch DateFormats.currentFormat to patterns[2], and show
        // today's date in that pattern.
        shadowOf(dialog).clickOnItem(2);
        idle();
        assertFalse(dialog.isShowing());
        String pattern = DateFormats.patterns.get(2);
        assertEquals(2, prefs(activity).getInt("pref_date_format", 0));
        assertEquals(pattern, DateFormats.currentFormat.toPattern());
        assertEquals(DateFormats.currentFormat.format(new java.util.Date()), activity.binding.dateFormatText.getText().toString());

        // Setting the static back to pattern 0 before a new start shows that the activity restores
        // pattern 2 from the stored index, not from the leftover static.
        DateFormats.currentFormat = new java.text.SimpleDateFormat(DateFormats.patterns.get(0));
        start();
        assertEquals(pattern, DateFormats.currentFormat.toPattern());
    }

    @Test
    public void limitsRefuseOutOfRangeNumbers() {
        SettingActivity activity = start();
        // Both inputs are corrected as soon as setText runs, with no idle in between. A day count
        // of 0 becomes 1, and 1 is what gets stored.
        activity.binding.firstInput.setText("0");
        assertEquals("1", activity.binding.firstInput.getText().toString());
        assertEquals(1, prefs(activity).getInt("PREF_DAYS_LIMIT_COUNT", -1));
        activity.binding.firstInput.setText("7");
        assertEquals(7, prefs(activity).getInt("PREF_DAYS_LIMIT_COUNT", -1));

        // The notification limit is held between 10 and 5000: 3 becomes 10, 9000 becomes 5000, and
        // an empty field falls back to 10. The stored value follows the corrected text.
        activity.binding.secondInput.setText("3");
        assertEquals("10", activity.binding.secondInput.getText().toString());
        activity.binding.secondInput.setText("9000");
        assertEquals("5000", activity.binding.secondInput.getText().toString());
        assertEquals(5000, prefs(activity).getInt("PREF_NOTIFICATION_LIMIT", -1));
        activity.binding.secondInput.setText("");
        assertEquals("10", activity.binding.secondInput.getText().toString());
        assertEquals(10, prefs(activity).getInt("PREF_NOTIFICATION_LIMIT", -1));
    }

    @Test
    public void togglesStoreTheirPrefsAndComeBackOnRestart() {
        SettingActivity activity = start();
        assertEquals(View.GONE, activity.binding.sectionOne.getVisibility());
        // The four clicks together must set the four prefs below. Clicking sectionTwo also makes
        // sectionOne visible, since it starts GONE.
        activity.binding.rowFive.performClick();
        activity.binding.rowEight.performClick();
        activity.binding.rowSeven.performClick();
        activity.binding.sectionTwo.performClick();
        SharedPreferences prefs = prefs(activity);
        assertTrue(prefs.getBoolean("pref_exclude_system_notification", false));
        assertTrue(prefs.getBoolean("pref_smart_filter", false));
        assertFalse(prefs.getBoolean("PREF_SHOW_IMAGE", true));
        assertTrue(prefs.getBoolean("PREF_DAYS_LIMIT", false));
        assertEquals(View.VISIBLE, activity.binding.sectionOne.getVisibility());

        // A fresh activity must read the stored prefs back into its switches and show sectionOne
        // again.
        SettingActivity again = start();
        assertTrue(again.binding.switchThree.isChecked());
        assertTrue(again.binding.switchSix.isChecked());
        assertFalse(again.binding.switchFive.isChecked());
        assertTrue(again.binding.switchTwo.isChecked());
        assertEquals(View.VISIBLE, again.binding.sectionOne.getVisibility());
    }

    @Test
    public void clearHistoryEmptiesNotificationsOnlyAfterConfirmation() {
        SettingActivity activity = start();
        NotificationDatabase db = new NotificationDatabase(activity);
        ContentValues values = new ContentValues();
        values.put(db.titleColumn, "hello");
        // Only the title is set, which is enough for one row to exist before clearing.
        db.getWritableDatabase().insert(db.notificationTable, null, values);

        activity.binding.clearHistorySection.performClick();
        idle();
        ConfirmationDialog dialog = (ConfirmationDialog) activity.getSupportFragmentManager().findFragmentByTag("ConfirmationDialog");
        // Cancel must leave the table untouched, and only confirm in a second ConfirmationDialog
        // empties it.
        dialog.binding.cancelButton.performClick();
        idle();
        assertEquals(1, db.getWritableDatabase().rawQuery("SELECT * FROM NotificationTable", null).getCount());

        activity.binding.clearHistorySection.performClick();
        idle();
        dialog = (ConfirmationDialog) activity.getSupportFragmentManager().findFragmentByTag("ConfirmationDialog");
        dialog.binding.confirmButton.performClick();
        idle();
        assertEquals(0, db.getWritableDatabase().rawQuery("SELECT * FROM NotificationTable", null).getCount());
    }
}
