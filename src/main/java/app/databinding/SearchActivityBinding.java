/*
 * Maps a search screen with a ConstraintLayout root into six slots and passes four of them to
 * SearchBaseBinding. It then tags the root and requests a first binding pass. The dirty flag,
 * guarded by synchronized(this), is the only state shared by the constructor, hasPendingBindings
 * and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.lanvavel.gecmisi.detectivestudio.R;

public final class SearchActivityBinding extends SearchBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgBack, 1);
    sViewsWithIds.put(R.id.constraintLayout, 2);
    sViewsWithIds.put(R.id.etSearch, 3);
    sViewsWithIds.put(R.id.imgClose, 4);
    sViewsWithIds.put(R.id.rvNotifications, 5);
  }

  public SearchActivityBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // index 0 is the root view, the others follow sViewsWithIds
    this(bindingComponent, root, mapBindings(root, 6, sViewsWithIds));
  }

  /**
   * Slots used: 3 etSearch, 1 imgBack, 4 imgClose and 5 rvNotifications; slot 2 (constraintLayout)
   * goes to no field.
   */
  private SearchActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reads the flag under the same lock that executeBindings and the constructor use to write it,
   * so the read sees their latest write.
   */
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
