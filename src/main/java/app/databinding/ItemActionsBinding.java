/*
 * Binds the app actions layout: a Material card root holding an app name label and four rows for
 * preview, open, action and delete. The constructor maps the tree by id, hands the label and rows
 * to AbstractItemActionsBinding in that superclass's parameter order, tags the root with this
 * binding and requests a first pass. There are no variables, so executeBindings only resets the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lanvavel.gecmisi.detectivestudio.R;

public final class ItemActionsBinding extends AbstractItemActionsBinding  {

    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 5 come from these ids, and slot 0 is the root card located through its
        // binding tag.
        sViewsWithIds.put(R.id.appName, 1);
        sViewsWithIds.put(R.id.itemPreview, 2);
        sViewsWithIds.put(R.id.itemOpen, 3);
        sViewsWithIds.put(R.id.itemAction, 4);
        sViewsWithIds.put(R.id.itemDelete, 5);
    }

    public ItemActionsBinding(DataBindingComponent bindingComponent,
                              View root) {
        // Six slots cover the root and the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 6, sViewsWithIds));
    }

    private ItemActionsBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings
    ) {
        // Layout slots are reordered to the superclass order: action (4), delete (5), open (3),
        // preview (2). Each cast must match the view's class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        );
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        // Tagging the root with this binding lets later lookups on the same view return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The single initial-bind flag keeps hasPendingBindings true until the first
            // executeBindings.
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
