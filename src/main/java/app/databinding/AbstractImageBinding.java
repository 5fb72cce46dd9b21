/*
 * Declares the single ImageView of an introduction page layout, plus a factory that inflates that
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lanvavel.gecmisi.detectivestudio.R;

public abstract class AbstractImageBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final ImageView image;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public AbstractImageBinding(Object _bindingComponent, View _root
                                   , ImageView image
                                   ) {
        super(0, _root, _bindingComponent);
        this.image = image;
    }

    /**
     * Inflates R.layout.vp_item_introduction through the data binding inflater with no binding
     * component; root and attachToRoot behave as in LayoutInflater.
     */
    public static AbstractImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vp_item_introduction, root, attachToRoot, null);
    }
}
