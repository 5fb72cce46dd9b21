package com.lanvavel.gecmisi.detectivestudio.activities;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import app.notifications.ui.NotificationAdapter;
import app.notifications.NotificationDatabase;
import app.notifications.ui2.SelectAppsDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Replaces the group's app selection: deletes its rows from both group tables, recreates it with
 * the new apps and reloads the list.
 */
public final class GroupNotificationsActivity$AppsListener
implements SelectAppsDialog.AppsListener {
    public final GroupNotificationsActivity this$0;

    public GroupNotificationsActivity$AppsListener(GroupNotificationsActivity groupNotificationsActivity) {
        this.this$0 = groupNotificationsActivity;
    }

    @Override
    public void onAppsChanged(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "selected");
        NotificationDatabase dbHelper = this.this$0.getDbHelper();
        String string = this.this$0.getGroupName();
        SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
        // Both tables are cleared by group name before createGroup writes the same name again.
        writableDatabase.delete(dbHelper.groupTable, dbHelper.groupNameColumn + "=?", new String[]{string});
        writableDatabase.delete(dbHelper.groupAppsTable, dbHelper.groupNameColumn + "=?", new String[]{string});
        dbHelper.createGroup(string, arrayList);
        Cursor cursor = this.this$0.getDbHelper().queryNotificationsByGroup(this.this$0.getGroupName());
        // Same rule as in onCreate: 0 shows the empty view for an empty group, 8 hides it
        // otherwise.
        this.this$0.getBinding().emptyView.setVisibility(cursor.getCount() == 0 ? 0 : 8);
        NotificationAdapter notificationAdapter = this.this$0.adapter;
        notificationAdapter.cursor.close();
        notificationAdapter.cursor = cursor;
        notificationAdapter.notifyDataSetChanged();
    }
}
