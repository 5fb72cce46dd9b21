/*
 * Binds a card holding a search field, an app list and two buttons to a SelectAppsBinding.
 * mapBindings gathers the root and four mapped views into five slots. The private constructor
 * hands them on in the superclass's parameter order, tags the root and requests a rebind.
 * executeBindings only clears the dirty flags, since nothing is bound.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.databinding.SelectAppsBinding;
import com.lanvavel.gecmisi.detectivestudio.R;

/**
 * The root must be a MaterialCardView. mb_cancel is cancelButton, mb_confirm is confirmButton.
 */
public final class SelectAppsBindingImpl extends SelectAppsBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etSearchApps, 1);
    sViewsWithIds.put(R.id.rvApps, 2);
    sViewsWithIds.put(R.id.mb_cancel, 3);
    sViewsWithIds.put(R.id.mb_confirm, 4);
  }

  public SelectAppsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // index 0 is the root view, the others follow sViewsWithIds
    this(bindingComponent, root, mapBindings(root, 5, sViewsWithIds));
  }

  private SelectAppsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is etSearchApps (slot 1), mb_cancel (3), rvApps (2), mb_confirm (4), matching the
    // superclass constructor rather than the slot numbers.
    super(bindingComponent, root
        , (android.widget.EditText) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        );
    ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Marks a bind as pending, so hasPendingBindings reports true until executeBindings resets
      // the flags.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Nothing to bind, so only the flags are cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
