/*
 * A click listener shared by two list adapters. Type 0 hands the stored NotificationGroup to
 * NotificationAdapter.itemClickListener. Any other type removes the stored app's package name from
 * BlockedItemsAdapter.items, redraws that list, and then tells its remove listener.
 */
package app.notifications.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.notifications.model.AppInfo;
import app.notifications.model.NotificationGroup;

public final class ItemActionClickListener implements View.OnClickListener {
    // Selects the adapter this listener serves: 0 for notifications, otherwise blocked items.
    public final int type;

    /**
     * A NotificationGroup for type 0 and an AppInfo for any other type; a mismatch fails with a
     * ClassCastException.
     */
    public final Object data;
    public final RecyclerView.Adapter owner;

    public ItemActionClickListener(RecyclerView.Adapter owner, Object data, int type) {
        this.type = type;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NotificationAdapter adapter = (NotificationAdapter) this.owner;
                NotificationGroup notification = (NotificationGroup) this.data;
                // The item is a snapshot built at bind time, so the callback gets the row as it
                // was drawn.
                Function1<? super NotificationGroup, Unit> onItemAction = adapter.itemClickListener;
                if (onItemAction != null) {
                    onItemAction.invoke(notification);
                }
                break;
            default:
                BlockedItemsAdapter adapter2 = (BlockedItemsAdapter) this.owner;
                AppInfo appInfo = (AppInfo) this.data;
                adapter2.items.remove(appInfo.packageName);
                // The list is redrawn before the remove listener runs, so the row is already gone
                // when onRemove is called.
                adapter2.notifyDataSetChanged();
                BlockedItemsAdapter.BlockedItemRemoveListener removeListener = adapter2.removeListener;
                if (removeListener != null) {
                    removeListener.onRemove(appInfo);
                }
                break;
        }
    }
}
