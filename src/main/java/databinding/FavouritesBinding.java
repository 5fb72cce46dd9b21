/*
 * Abstract base for the favourites layout that exposes its list and toolbar as final fields.
 * inflate builds the concrete binding through the data-binding library with no parent, so the
 * caller attaches the root itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lanvavel.gecmisi.detectivestudio.R;

/**
 * Base for the groups screen: a toolbar over the list of groups.
 */
public abstract class FavouritesBinding extends ViewDataBinding {

    public final RecyclerView favouritesList;

    public final MaterialToolbar toolbar;

    public FavouritesBinding(Object _bindingComponent, View _root
                                , RecyclerView favouritesList
                                , MaterialToolbar toolbar
                                ) {
        // The first argument is the count of observed local fields, and there are none here.
        super(0, _root, _bindingComponent);
        this.favouritesList = favouritesList;
        this.toolbar = toolbar;
    }

    public static FavouritesBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the caller adds getRoot() to its own
        // container. The result is cast to FavouritesBinding, so the layout must map to this
        // class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_favourites, null, false, null);
    }
}
