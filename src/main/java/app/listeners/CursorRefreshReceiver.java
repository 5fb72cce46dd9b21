/*
 * When its broadcast arrives, reloads both notification lists in MainActivity. Today's
 * notifications and all notifications are queried again from the database, and each new cursor is
 * swapped into its list.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.lanvavel.gecmisi.detectivestudio.activities.MainActivity;

import app.notifications.NotificationDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class CursorRefreshReceiver extends BroadcastReceiver {
    public final NotificationDatabase dbHelper;
    public final MainActivity activity;

    public CursorRefreshReceiver(NotificationDatabase notificationDatabase, MainActivity mainActivity) {
        this.dbHelper = notificationDatabase;
        this.activity = mainActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Cursor queryTodayNotifications = this.dbHelper.queryTodayNotifications();
        // A null cursor leaves that list showing its old data instead of clearing it.
        if (queryTodayNotifications != null) {
            this.activity.todayList.swapCursor(queryTodayNotifications);
        }
        Cursor queryAllNotifications = this.dbHelper.queryAllNotifications();
        if (queryAllNotifications != null) {
            // The two lists are updated independently, so a null result for one does not stop the
            // other from refreshing.
            this.activity.allList.swapCursor(queryAllNotifications);
        }
    }
}
