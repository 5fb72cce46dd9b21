package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the app picker dialog: a search field over the app list, with cancel
 * (multiActionBtn) and done (secondaryActionBtn) buttons.
 */
public abstract class SelectAppsBinding extends ViewDataBinding {

    public final EditText etSearchApps;

    public final View multiActionBtn;

    public final RecyclerView rvApps;

    public final View secondaryActionBtn;

    public SelectAppsBinding(Object _bindingComponent, View _root
                                , EditText etSearchApps
                                , View multiActionBtn
                                , RecyclerView rvApps
                                , View secondaryActionBtn
                                ) {
        super(0, _root, _bindingComponent);
        this.etSearchApps = etSearchApps;
        this.multiActionBtn = multiActionBtn;
        this.rvApps = rvApps;
        this.secondaryActionBtn = secondaryActionBtn;
    }
}
