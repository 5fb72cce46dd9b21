/*
 * Holds the app picker's views as typed fields: a search field, the list of apps and two buttons.
 * The class only stores them; filtering and selection are done by whoever binds the list and
 * listens to the buttons.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the app picker dialog: a search field over the app list, with cancel
 * (cancelButton) and done (confirmButton) buttons.
 */
public abstract class SelectAppsBinding extends ViewDataBinding {

    public final EditText etSearchApps;

    public final View cancelButton;

    public final RecyclerView rvApps;

    public final View confirmButton;

    public SelectAppsBinding(Object _bindingComponent, View _root
                                , EditText etSearchApps
                                , View cancelButton
                                , RecyclerView rvApps
                                , View confirmButton
                                ) {
        // The views are stored as given, and the final fields keep them fixed for the binding's
        // life.
        super(0, _root, _bindingComponent);
        this.etSearchApps = etSearchApps;
        this.cancelButton = cancelButton;
        this.rvApps = rvApps;
        this.confirmButton = confirmButton;
    }
}
