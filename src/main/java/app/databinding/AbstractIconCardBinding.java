/*
 * Declares an icon ImageView inside a Material card, plus a static factory that inflates the
 * selected-application item layout and returns its binding. No variables are bound, so the
 * constructor only stores the two views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import com.lanvavel.gecmisi.detectivestudio.R;

public abstract class AbstractIconCardBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final ImageView icon;

    public final MaterialCardView card;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public AbstractIconCardBinding(Object _bindingComponent, View _root
                                      , ImageView icon
                                      , MaterialCardView card
                                      ) {
        super(0, _root, _bindingComponent);
        this.icon = icon;
        this.card = card;
    }

    /**
     * Passes no binding component. attachToRoot decides whether the new view is added to root;
     * root is still used for layout parameters when it is not added.
     */
    public static AbstractIconCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_selected_application, root, attachToRoot, null);
    }
}
