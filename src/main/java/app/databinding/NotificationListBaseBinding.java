/*
 * Gives a screen typed access to its toolbar, its notification list and the view that stands in
 * for an empty list. The static inflate builds the whole layout with no parent, for a caller that
 * then sets its root as content.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lanvavel.gecmisi.detectivestudio.R;

/**
 * Base for a toolbar over a notification list, with a view shown when the list is empty.
 */
public abstract class NotificationListBaseBinding extends ViewDataBinding {

    /**
     * Visibility of this view is set by the code that fills the list, for example from a cursor's
     * row count.
     */
    public final LinearLayout emptyView;

    public final RecyclerView notificationsList;

    public final MaterialToolbar topAppBar;

    public NotificationListBaseBinding(Object _bindingComponent, View _root
                                          , LinearLayout emptyView
                                          , RecyclerView notificationsList
                                          , MaterialToolbar topAppBar
                                          ) {
        super(0, _root, _bindingComponent);
        this.emptyView = emptyView;
        this.notificationsList = notificationsList;
        this.topAppBar = topAppBar;
    }

    public static NotificationListBaseBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root comes back detached, so the caller must
        // attach getRoot() itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_notifications, null, false, null);
    }
}
