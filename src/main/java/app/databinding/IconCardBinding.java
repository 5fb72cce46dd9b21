/*
 * Binds the selected-application card layout, whose root is a Material card holding one ImageView.
 * The constructor maps the tree, stores the icon and card through AbstractIconCardBinding, tags
 * the root with this binding and requests a rebind. No variables are declared, so executeBindings
 * only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lanvavel.gecmisi.detectivestudio.R;

public final class IconCardBinding extends AbstractIconCardBinding  {

    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivIcon, 1);
    }

    public IconCardBinding(DataBindingComponent bindingComponent,
                           View root) {
        // Two slots: index 0 is the root card, found through its binding tag, and index 1 is
        // ivIcon from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 2, sViewsWithIds));
    }

    private IconCardBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings
    ) {
        // The icon comes from slot 1 and the card from slot 0, matching the superclass parameter
        // order of icon first.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
        );
        // The root card's binding tag is cleared after mapping, because the field now holds the
        // reference.
        this.card.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The single flag marks the first bind as pending until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
