/*
 * Binds the introduction page layout, a LinearLayout root with one ImageView. The constructor maps
 * the tree, stores the image through AbstractImageBinding, marks the root with this binding and
 * requests a first pass. With no variables, that pass just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lanvavel.gecmisi.detectivestudio.R;

public final class ImageBinding extends AbstractImageBinding  {

    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivImage, 1);
    }

    public ImageBinding(DataBindingComponent bindingComponent,
                        View root) {
        // Two slots: index 0 is the LinearLayout root, found by its binding tag, and index 1 is
        // ivImage from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 2, sViewsWithIds));
    }

    private ImageBinding(DataBindingComponent bindingComponent, View root,
                         Object[] bindings
    ) {
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[1]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets the library return this instance for the
        // same root instead of binding it again.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x1 is the only flag and means the first bind is pending; hasPendingBindings is true
            // until it clears.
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
        // Nothing is bound, so this pass resets the flags and changes no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
