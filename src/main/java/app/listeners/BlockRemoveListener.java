/*
 * Unblocks an app from the blocked list. It deletes the app's package from the database exception
 * table, then clears its selection in the all-apps adapter so that row redraws as not blocked.
 */
package app.listeners;

import com.lanvavel.gecmisi.detectivestudio.activities.BlockNotificationActivity;

import app.notifications.ui.BlockedAppsAdapter;
import app.notifications.ui.BlockedItemsAdapter;
import app.notifications.model.AppInfo;
import app.notifications.NotificationDatabase;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BlockRemoveListener implements BlockedItemsAdapter.BlockedItemRemoveListener {
    public final NotificationDatabase dbHelper;
    public final BlockNotificationActivity activity;

    public BlockRemoveListener(BlockNotificationActivity activity, NotificationDatabase notificationDatabase) {
        this.dbHelper = notificationDatabase;
        this.activity = activity;
    }

    @Override
    public final void onRemove(AppInfo appInfo) {
        NotificationDatabase notificationDatabase = this.dbHelper;
        String packageName = appInfo.packageName;
        Intrinsics.checkNotNull(packageName);
        notificationDatabase.removeException(packageName);

        BlockedAppsAdapter blockedAppsAdapter = this.activity.appsAdapter;
        blockedAppsAdapter.getClass();
        // The row is found by the AppInfo object through its equals method. This position is the
        // row redrawn at the end.
        int position = blockedAppsAdapter.items.indexOf(appInfo);
        ArrayList<String> arrayList = blockedAppsAdapter.selectedPackages;
        String blockedName = appInfo.packageName;
        Intrinsics.checkNotNull(blockedName);
        // Removes by value, since selectedPackages holds strings; a name that is absent leaves the
        // list unchanged.
        arrayList.remove(blockedName);

        // The app stays in the list; only its blocked state changes.
        blockedAppsAdapter.notifyItemChanged(position);
    }
}
