/*
 * A click listener shared by two list adapters. The type fixed at construction decides how the
 * owner is cast: type 0 treats it as a GroupAdapter and reports the group name stored at the
 * position to that adapter's group listener. Any other type treats it as an
 * AppIconDialog.IconAdapter and passes the position itself to its icon callback.
 */
package app.notifications.ui;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.notifications.ui2.AppIconDialog;

public final class ActionClickListener implements View.OnClickListener {
    // Selects the adapter this listener serves: 0 for groups, otherwise app icons.
    public final int type;
    public final int position;
    public final RecyclerView.Adapter owner;

    public ActionClickListener(RecyclerView.Adapter owner, int position, int type) {
        this.type = type;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int index;
        switch (this.type) {
            case 0:
                // The owner must match the type: a type of 0 with any other adapter fails here
                // with a ClassCastException.
                GroupAdapter adapter2 = (GroupAdapter) this.owner;
                index = this.position;
                GroupAdapter.OnGroupClickListener listener = adapter2.groupClickListener;
                if (listener != null) {
                    // The name is looked up in items when the click happens, not at bind time, so
                    // it is whatever sits at the stored index now.
                    listener.onGroupClick((String) adapter2.items.get(index));
                }
                break;
            default:
                AppIconDialog.IconAdapter adapter = (AppIconDialog.IconAdapter) this.owner;
                index = this.position;
                Function1 onItemAction = adapter.onIconClick;
                if (onItemAction != null) {
                    onItemAction.invoke(index);
                }
                break;
        }
    }
}
