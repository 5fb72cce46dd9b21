/*
 * Gives one page of the main screen typed access to its notification list, and inflates that
 * page's layout. Callers create it through inflate and read notificationsList from the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvavel.gecmisi.detectivestudio.R;

/**
 * Base for a page of the main screen: the notification list.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {

    public final RecyclerView notificationsList;

    public FragmentNotificationsBinding(Object _bindingComponent, View _root
                                           , RecyclerView notificationsList
                                           ) {
        super(0, _root, _bindingComponent);
        this.notificationsList = notificationsList;
    }

    public static FragmentNotificationsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding built for R.layout.fragment_notifications, typed as this base class.
        // The null component means the default binding component is used, and attachToRoot decides
        // whether the view is added to root right away.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, null);
    }
}
