package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvavel.gecmisi.detectivestudio.R;

/**
 * Base for a page of the main screen: the notification list and the view shown when it is empty.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {

    public final View emptyView;

    public final RecyclerView notificationsList;

    public FragmentNotificationsBinding(Object _bindingComponent, View _root
                                           , View emptyView
                                           , RecyclerView notificationsList
                                           ) {
        super(0, _root, _bindingComponent);
        this.emptyView = emptyView;
        this.notificationsList = notificationsList;
    }

    public static FragmentNotificationsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, null);
    }
}
