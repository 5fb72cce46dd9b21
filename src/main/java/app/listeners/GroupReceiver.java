/*
 * When its broadcast arrives, refreshes the notification list of a group screen. It queries the
 * group's notifications again, toggles the empty view by the row count, and swaps the new cursor
 * into the adapter.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.database.Cursor;

import com.lanvavel.gecmisi.detectivestudio.activities.GroupNotificationsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GroupReceiver extends BroadcastReceiver {
    public final GroupNotificationsActivity activity;

    public GroupReceiver(GroupNotificationsActivity groupNotificationsActivity) {
        this.activity = groupNotificationsActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The group name is read from the activity at each broadcast, not stored in the receiver.
        Cursor cursor = this.activity.getDbHelper().queryNotificationsByGroup(this.activity.getGroupName());
        int count = cursor.getCount();
        // The empty view shows only when the query returns no rows.
        this.activity.getBinding().emptyView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        // The count is taken before the swap, so the empty view matches the rows the list is about
        // to show.
        this.activity.adapter.swapCursor(cursor);
    }
}
