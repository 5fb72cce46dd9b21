/*
 * Holds the RecyclerView of app icons for a binding whose layout declares no bound variables.
 * Subclasses find the view and pass it to the constructor, which passes a zero observable-field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractAppIconListBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final RecyclerView appIconList;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public AbstractAppIconListBinding(Object _bindingComponent, View _root
                                         , RecyclerView appIconList
                                         ) {
        super(0, _root, _bindingComponent);
        this.appIconList = appIconList;
    }
}
