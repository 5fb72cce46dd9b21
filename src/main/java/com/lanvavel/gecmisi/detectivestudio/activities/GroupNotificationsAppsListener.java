/*
 * Rewrites the current group when its app selection changes. It deletes the group's rows from both
 * tables, stores the group again with the new apps, then re-queries the group's notifications and
 * swaps the cursor into the activity's adapter. The activity supplies the database helper, the
 * group name, the binding and the adapter.
 */
package com.lanvavel.gecmisi.detectivestudio.activities;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import java.util.ArrayList;

import app.notifications.ui.NotificationAdapter;
import app.notifications.NotificationDatabase;
import app.notifications.ui2.SelectAppsDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Replaces the group's app selection: deletes its rows from both group tables, recreates it with
 * the new apps and reloads the list.
 */
public final class GroupNotificationsAppsListener
implements SelectAppsDialog.AppsListener {
    public final GroupNotificationsActivity activity;

    public GroupNotificationsAppsListener(GroupNotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAppsChanged(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "selected");
        NotificationDatabase dbHelper = this.activity.getDbHelper();
        String groupName = this.activity.getGroupName();
        SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
        // Both tables are cleared by group name before createGroup writes the same name again.
        writableDatabase.delete(dbHelper.groupTable, dbHelper.groupNameColumn + "=?", new String[]{groupName});
        writableDatabase.delete(dbHelper.groupAppsTable, dbHelper.groupNameColumn + "=?", new String[]{groupName});
        dbHelper.createGroup(groupName, arrayList);
        // Re-queried after createGroup, so the list reflects the new app set.
        Cursor cursor = this.activity.getDbHelper().queryNotificationsByGroup(this.activity.getGroupName());
        // Same rule as in onCreate: the empty view shows only for an empty group.
        this.activity.getBinding().emptyView.setVisibility(cursor.getCount() == 0 ? View.VISIBLE : View.GONE);
        NotificationAdapter notificationAdapter = this.activity.adapter;
        // The old cursor is closed before it is replaced; once the field is overwritten, nothing
        // else holds it.
        notificationAdapter.cursor.close();
        notificationAdapter.cursor = cursor;
        // The row count and content may both have changed, so the whole list is rebound.
        notificationAdapter.notifyDataSetChanged();
    }
}
