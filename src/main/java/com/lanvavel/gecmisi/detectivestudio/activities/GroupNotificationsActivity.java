/*
 * Shows the notifications of one group, named by the "groupName" intent extra. onCreate inflates
 * the binding, sets the toolbar title and click listeners, queries NotificationDatabase for that
 * group and hands the resulting Cursor to the adapter. It then registers GroupReceiver through
 * ReceiverHelper under "notify". onDestroy unregisters that receiver and closes the cursor. The
 * three getters throw Kotlin's uninitialized-property exception while their field is null, so they
 * work only after onCreate has assigned the field.
 */
package com.lanvavel.gecmisi.detectivestudio.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.notifications.ui.NotificationAdapter;
import broadcast.ReceiverHelper;
import app.notifications.NotificationDatabase;
import app.databinding.NotificationListBaseBinding;
import handlers.MenuItemClickHandler;
import app.listeners.GroupClickTask;
import app.listeners.GroupReceiver;
import app.listeners.MiscActionClickListener;
import app.listeners.SecondaryActionClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class GroupNotificationsActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    public final NotificationAdapter adapter = new NotificationAdapter();
    public String groupName;
    public NotificationDatabase dbHelper;
    public GroupReceiver updateReceiver;
    public NotificationListBaseBinding binding;

    /**
     * Created during construction, when binding and dbHelper are still null.
     */
    public MenuItemClickHandler menuListener = new MenuItemClickHandler(1, this);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate((Bundle)bundle);
        binding = NotificationListBaseBinding.inflate(getLayoutInflater());
        // getBinding succeeds here only because binding was assigned on the line above.
        setContentView(this.getBinding().getRoot());

        getBinding().topAppBar.setOnMenuItemClickListener(menuListener);
        getBinding().topAppBar.setNavigationOnClickListener(new SecondaryActionClickListener(1, this));

        // A missing extra becomes "", so groupName is never null after this point and getGroupName
        // cannot throw. Example: with no extra, the title is empty and the query runs for "".
        String groupName = this.getIntent().getStringExtra("groupName");
        this.groupName = groupName == null ? "" : groupName;
        getBinding().topAppBar.setTitle(this.getGroupName());
        dbHelper = new NotificationDatabase(this);

        // Attaches the listener to the first direct toolbar child that is a TextView, then stops.
        // Later TextViews and children of other types get no listener, and if no child is a
        // TextView, none is attached.
        int childCount = getBinding().topAppBar.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getBinding().topAppBar.getChildAt(i);
            Intrinsics.checkNotNullExpressionValue(childAt, "binding.topAppBar.getChildAt(i)");
            if (childAt instanceof TextView) {
                childAt.setOnClickListener(new MiscActionClickListener(2, this));
                break;
            }
        }
        getBinding().notificationsList.setAdapter(adapter);
        // The cursor stays open while the activity lives because the adapter reads rows from it;
        // onDestroy closes it.
        Cursor cursor = this.getDbHelper().queryNotificationsByGroup(this.getGroupName());
        // The empty view shows only when the group query returns no rows.
        getBinding().emptyView.setVisibility(cursor.getCount() == 0 ? View.VISIBLE : View.GONE);
        // The cursor is assigned before notifyDataSetChanged so the refresh sees the new rows.
        adapter.cursor = cursor;
        adapter.notifyDataSetChanged();
        adapter.itemClickListener = new GroupClickTask(this);
        // Kept in a field so onDestroy can unregister the very instance registered here.
        updateReceiver = new GroupReceiver(this);
        ReceiverHelper.register((Context)this, "notify", (BroadcastReceiver)this.updateReceiver);
    }

    public final NotificationListBaseBinding getBinding() {
        NotificationListBaseBinding notificationListBaseBinding = binding;
        if (notificationListBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return notificationListBaseBinding;
    }

    public final NotificationDatabase getDbHelper() {
        NotificationDatabase notificationDatabase = dbHelper;
        if (notificationDatabase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
            throw null;
        }
        return notificationDatabase;
    }

    public final String getGroupName() {
        String string = this.groupName;
        if (string != null) {
            return string;
        }
        Intrinsics.throwUninitializedPropertyAccessException("groupName");
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If onCreate never reached the receiver assignment, this throws before the cursor is
        // closed. Otherwise the receiver is unregistered first, so it no longer receives events
        // once the cursor is closed.
        GroupReceiver groupReceiver = this.updateReceiver;
        if (groupReceiver != null) {
            ReceiverHelper.unregister(this, groupReceiver);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("updateNotificationBroadcastReceiver");
            throw null;
        }
        // Closes the cursor set in onCreate, the only place in this class that assigns
        // adapter.cursor.
        adapter.cursor.close();
    }
}
