/*
 * Binds a list item whose root is a Material card holding a title, a subtitle and a RecyclerView
 * of app icons. The constructor walks the view tree once into an array, gives the RecyclerView to
 * AbstractAppIconListBinding, tags the root with this binding and requests a rebind. With no
 * variables, executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lanvavel.gecmisi.detectivestudio.R;

public final class AppListItemBinding extends AbstractAppIconListBinding  {

    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The values are slots in the array that mapBindings fills. Slot 0 is the root card, found
        // through its binding tag rather than by id.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvSubtitle, 2);
        sViewsWithIds.put(R.id.rvAppIcon, 3);
    }

    public AppListItemBinding(DataBindingComponent bindingComponent,
                              View root) {
        // mapBindings returns 4 slots, indices 0 to 3, matching the highest mapped index 3 plus
        // the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 4, sViewsWithIds));
    }

    private AppListItemBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings
    ) {
        super(bindingComponent, root
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x1 marks the first bind as pending, so hasPendingBindings returns true until
            // executeBindings has run once.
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
