package com.lanvavel.gecmisi.detectivestudio.activities;

import android.database.sqlite.SQLiteDatabase;

import app.notifications.NotificationDatabase;
import app.notifications.ui2.ConfirmationDialog;

/**
 * Deletes the current group on confirmation and closes the screen. Cancel does nothing.
 */
public final class GroupNotificationsActivity$ConfirmationListener
implements ConfirmationDialog.ConfirmationListener {
    public final GroupNotificationsActivity this$0;

    public GroupNotificationsActivity$ConfirmationListener(GroupNotificationsActivity groupNotificationsActivity) {
        this.this$0 = groupNotificationsActivity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        NotificationDatabase dbHelper = this.this$0.getDbHelper();
        String string = this.this$0.getGroupName();
        SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
        // Rows keyed by the group name are removed from both tables before finish().
        // FavouritesActivity reloads its list on resume, so the group no longer appears there.
        writableDatabase.delete(dbHelper.groupTable, dbHelper.groupNameColumn + "=?", new String[]{string});
        writableDatabase.delete(dbHelper.groupAppsTable, dbHelper.groupNameColumn + "=?", new String[]{string});
        this.this$0.finish();
    }
}
