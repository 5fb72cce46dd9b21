/*
 * Removes the group on screen from the database when the user confirms, then closes the screen. It
 * reads the database helper and group name from the activity, so it must only be used while that
 * activity is alive.
 */
package com.lanvavel.gecmisi.detectivestudio.activities;

import android.database.sqlite.SQLiteDatabase;

import app.notifications.NotificationDatabase;
import app.notifications.ui2.ConfirmationDialog;

/**
 * Deletes the current group on confirmation and closes the screen. Cancel does nothing.
 */
public final class GroupNotificationsConfirmationListener
implements ConfirmationDialog.ConfirmationListener {
    public final GroupNotificationsActivity activity;

    public GroupNotificationsConfirmationListener(GroupNotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        NotificationDatabase dbHelper = this.activity.getDbHelper();
        String groupName = this.activity.getGroupName();
        SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
        // Rows keyed by the group name are removed from both tables before finish().
        // FavouritesActivity reloads its list on resume, so the group no longer appears there.
        writableDatabase.delete(dbHelper.groupTable, dbHelper.groupNameColumn + "=?", new String[]{groupName});
        // Both deletes run before finish(), so the group is gone by the time the previous screen
        // shows again.
        writableDatabase.delete(dbHelper.groupAppsTable, dbHelper.groupNameColumn + "=?", new String[]{groupName});
        this.activity.finish();
    }
}
