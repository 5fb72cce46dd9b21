/*
 * Binds the block-notification layout. At construction it finds each view with an id once, hands
 * the views to the base class and tags the root with itself. The dirty flag only marks one pass as
 * pending, and executeBindings resets it. The casts must match the layout's view types, or
 * construction throws ClassCastException.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.databinding.BlockNotificationBinding;
import com.lanvavel.gecmisi.detectivestudio.R;

/**
 * The root must be a LinearLayout. ivSearch opens the search, ivClear clears its text.
 */
public final class BlockNotificationBindingImpl extends BlockNotificationBinding {

  /**
   * Maps each view id to its slot in the bindings array. Slot numbers must be unique and below 10,
   * the size passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.llSearchBar, 2);
    sViewsWithIds.put(R.id.ivSearch, 3);
    sViewsWithIds.put(R.id.llSearchContainer, 4);
    sViewsWithIds.put(R.id.etSearch, 5);
    sViewsWithIds.put(R.id.ivClear, 6);
    sViewsWithIds.put(R.id.rvBlockedApps, 7);
    sViewsWithIds.put(R.id.rvApps, 8);
    sViewsWithIds.put(R.id.progressBar, 9);
  }

  public BlockNotificationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // index 0 is the root view, the others follow sViewsWithIds
    this(bindingComponent, root, mapBindings(root, 10, sViewsWithIds));
  }

  private BlockNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes the views in its own parameter order, not slot order: slot 8,
    // rvApps, comes first, then slot 1, ivBack.
    super(bindingComponent, root
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ProgressBar) bindings[9]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.EditText) bindings[5]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets a later lookup on the same view find this instance
    // instead of binding again.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Field initializers run once super returns, so the all-ones default is already set and is
      // replaced here by a single pending bit.
      mDirtyFlags = 0x1L;
    }
    // Schedules the pending pass, and until it runs hasPendingBindings reports true.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that guards every write to the flags.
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
