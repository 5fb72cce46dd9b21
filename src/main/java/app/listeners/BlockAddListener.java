/*
 * Keeps the exception table in the database and the list in the blocked-items adapter in step when
 * an app is added to or removed from the block list. Each event first writes the database through
 * NotificationDatabase. It then edits the adapter's items and notifies the adapter of the single
 * changed row, so the list updates without a full reload.
 */
package app.listeners;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.lanvavel.gecmisi.detectivestudio.activities.BlockNotificationActivity;

import app.notifications.ui.BlockedAppsAdapter;
import app.notifications.ui.BlockedItemsAdapter;
import app.notifications.model.AppInfo;
import app.notifications.NotificationDatabase;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BlockAddListener implements BlockedAppsAdapter.BlockItemListener {
    public final NotificationDatabase dbHelper;
    public final BlockNotificationActivity activity;

    public BlockAddListener(BlockNotificationActivity activity, NotificationDatabase notificationDatabase) {
        this.dbHelper = notificationDatabase;
        this.activity = activity;
    }

    @Override
    public final void onItemAdded(AppInfo appInfo) {
        NotificationDatabase notificationDatabase = this.dbHelper;
        String packageName = appInfo.packageName;
        Intrinsics.checkNotNull(packageName);
        // getClass() only forces a NullPointerException when the helper is null.
        notificationDatabase.getClass();
        SQLiteDatabase database = notificationDatabase.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(notificationDatabase.packageNameColumn, packageName);
        // Inserts one row holding just the package name into the exception table. Nothing checks
        // first whether the package is already there.
        database.insert(notificationDatabase.exceptionTable, null, values);

        BlockedItemsAdapter blockedItemsAdapter = this.activity.blockedAdapter;
        blockedItemsAdapter.getClass();
        ArrayList<String> arrayList = blockedItemsAdapter.items;
        String addedPackageName = appInfo.packageName;
        Intrinsics.checkNotNull(addedPackageName);
        // Appends at the end, so a package added twice shows twice in items.
        arrayList.add(addedPackageName);

        // The new item is last: three items after the append give position 2.
        int position = blockedItemsAdapter.items.size() - 1;
        blockedItemsAdapter.notifyItemInserted(position);
    }

    @Override
    public final void onItemRemoved(AppInfo appInfo) {
        String packageName = appInfo.packageName;
        Intrinsics.checkNotNull(packageName);
        this.dbHelper.removeException(packageName);
        BlockedItemsAdapter blockedItemsAdapter = this.activity.blockedAdapter;
        blockedItemsAdapter.getClass();
        ArrayList<String> arrayList = blockedItemsAdapter.items;
        String removedPackageName = appInfo.packageName;
        Intrinsics.checkNotNull(removedPackageName);
        // indexOf returns the first match, so only one entry is removed if the name appears more
        // than once.
        int position = arrayList.indexOf(removedPackageName);
        blockedItemsAdapter.items.remove(position);
        blockedItemsAdapter.notifyItemRemoved(position);
    }
}
