/*
 * Checks GroupNotificationsActivity, which is opened with a "groupName" extra and shows only the
 * stored notifications whose package belongs to that group. Before each test, a fresh
 * NotificationDatabase gets two groups, Work with com.mail and Home with com.game, and one
 * notification for each package. The tests then drive the screen's actions: reload on a "notify"
 * broadcast, rename through an InputDialog opened from the toolbar title, editing the group's apps
 * through SelectAppsDialog, and deleting through ConfirmationDialog. Each action ends with a check
 * of both the UI and the database.
 */
package com.lanvavel.gecmisi.detectivestudio.activities;

import static com.lanvavel.gecmisi.detectivestudio.activities.BlockNotificationActivityTest.loadApps;
import static com.lanvavel.gecmisi.detectivestudio.activities.BlockNotificationActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvavel.gecmisi.detectivestudio.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.notifications.AppInfoRegistry;
import app.notifications.NotificationDatabase;
import app.notifications.ui2.ConfirmationDialog;
import app.notifications.ui2.InputDialog;
import app.notifications.ui2.SelectAppsDialog;

@RunWith(RobolectricTestRunner.class)
public class GroupNotificationsActivityTest {
    /**
     * Opened on the application context in setUp and reused by store() and the assertions, so the
     * test sees the same tables as the activity.
     */
    private NotificationDatabase db;

    /**
     * Inserts a row straight into the notification table, bypassing any listener service. The
     * message is fixed and the post time is the current time.
     */
    private void store(String pkg, String title) {
        ContentValues values = new ContentValues();
        values.put(db.packageNameColumn, pkg);
        values.put(db.titleColumn, title);
        values.put(db.messageColumn, "text");
        values.put(db.postTimeColumn, System.currentTimeMillis());
        db.getWritableDatabase().insert(db.notificationTable, null, values);
    }

    /**
     * The groups are created before any activity starts, so the activity finds them on its first
     * load. The group name is the only link between a notification row and a group: Work matches
     * "mail" through com.mail.
     */
    @Before
    public void groups() {
        db = new NotificationDatabase(RuntimeEnvironment.getApplication());
        db.createGroup("Work", new ArrayList<>(Arrays.asList("com.mail")));
        db.createGroup("Home", new ArrayList<>(Arrays.asList("com.game")));
        store("com.mail", "mail");
        store("com.game", "game");
    }

    @After
    public void clearRegistry() {
        AppInfoRegistry.appInfoMap.clear();
        AppInfoRegistry.loadListeners.clear();
        AppInfoRegistry.loaded = false;
    }

    /**
     * Builds the intent with the "groupName" extra the activity reads. The controller is returned
     * so a test can recreate the activity later.
     */
    private static ActivityController<GroupNotificationsActivity> start(String group) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupNotificationsActivity.class).putExtra("groupName", group);
        return Robolectric.buildActivity(GroupNotificationsActivity.class, intent).setup();
    }

    private static GroupNotificationsActivity open(String group) {
        return start(group).get();
    }

    /**
     * Reads the tvTitle text of the row the shared row() helper returns for that position.
     */
    private static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void showsOnlyTheGroupsNotificationsAndReloadsOnNotify() {
        GroupNotificationsActivity a = open("Work");
        RecyclerView list = a.findViewById(R.id.rvNotifications);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("mail", title(list, 0));
        assertEquals(View.GONE, a.findViewById(R.id.ll_no_notifications).getVisibility());

        // The new row is only shown after the "notify" local broadcast and an idle, so the count
        // going from 1 to 2 shows the screen reloads from the database.
        store("com.mail", "second mail");
        LocalBroadcastManager.getInstance(a).sendBroadcast(new Intent("notify"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /**
     * Returns the latest toast after submitting, so a refusal can be asserted in one line. A
     * successful rename leaves the previous toast as the result.
     */
    private static CharSequence submit(InputDialog dialog, String name) {
        dialog.binding.inputField.setText(name);
        dialog.binding.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the toolbar title, which opens the rename dialog. */
    private static InputDialog openRename(GroupNotificationsActivity a) {
        // Walks the toolbar's children until it meets the first TextView, which is taken to be the
        // title view whose click opens the rename dialog.
        TextView toolbarTitle = null;
        for (int i = 0; toolbarTitle == null; i++)
            if (a.binding.topAppBar.getChildAt(i) instanceof TextView) toolbarTitle = (TextView) a.binding.topAppBar.getChildAt(i);
        toolbarTitle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (InputDialog) a.getSupportFragmentManager().findFragmentByTag("input_dialog");
    }

    @Test
    public void renameRefusesEmptyOrTakenNamesAndStoresANewOne() {
        GroupNotificationsActivity a = open("Work");
        InputDialog dialog = openRename(a);
        assertEquals("Edit Group Name", dialog.binding.titleView.getText().toString());
        assertEquals("Enter new group name below", dialog.binding.messageView.getText().toString());
        // The field is prefilled with the current name, so a rename starts from "Work".
        assertEquals("Work", dialog.binding.inputField.getText().toString());

        assertEquals("Please enter a group name", submit(dialog, ""));
        assertEquals("Group name already exists", submit(dialog, "Home"));
        // An accepted rename moves the package list to "Office" and drops "Work", as the database
        // checks below show. The toolbar title follows, and the dialog is dismissed.
        submit(dialog, "Office");
        assertEquals("Office", a.binding.topAppBar.getTitle().toString());
        assertEquals(Arrays.asList("com.mail"), db.getGroupPackageNames("Office"));
        assertFalse(db.groupExists("Work"));
        assertNull(a.getSupportFragmentManager().findFragmentByTag("input_dialog"));
    }

    @Test
    public void anOpenRenameDialogClosesWhenTheScreenIsRecreated() {
        ActivityController<GroupNotificationsActivity> controller = start("Work");
        openRename(controller.get());
        // recreate() destroys and rebuilds the activity. FragmentManager restores added fragments
        // by default, so the assertion shows the screen removes the rename dialog itself.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("input_dialog"));
    }

    @Test
    public void editAppsStartsFromTheGroupsAppsAndDeleteRemovesTheGroup() throws InterruptedException {
        GroupNotificationsActivity a = open("Work");
        loadApps("com.mail", "Mail", "com.game", "Game");
        a.binding.topAppBar.getMenu().performIdentifierAction(R.id.edit_apps, 0);
        shadowOf(Looper.getMainLooper()).idle();
        SelectAppsDialog pick = (SelectAppsDialog) a.getSupportFragmentManager().findFragmentByTag("SelectAppsDialog");
        RecyclerView apps = pick.getBinding().rvApps;
        // Work starts with only com.mail. In this picker's label order (Game, Mail), the Mail row
        // at 1 is already checked. Clicking Game at 0 adds it, so after confirming, both stored
        // notifications belong to the group.
        assertTrue(((CheckBox) row(apps, 1).findViewById(R.id.cbSelected)).isChecked()); // Mail
        row(apps, 0).performClick(); // Game
        pick.getBinding().confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rvNotifications)).getAdapter().getItemCount());

        // Deleting needs two steps, the menu item and then the ConfirmationDialog's confirm
        // button. Only after both are the group and its package list gone and the activity
        // finishing.
        a.binding.topAppBar.getMenu().performIdentifierAction(R.id.delete_group, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmationDialog confirm = (ConfirmationDialog) a.getSupportFragmentManager().findFragmentByTag("ConfirmationDialog");
        confirm.binding.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(db.groupExists("Work"));
        assertTrue(db.getGroupPackageNames("Work").isEmpty());
        assertTrue(a.isFinishing());
    }
}
