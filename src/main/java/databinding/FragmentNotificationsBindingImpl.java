/*
 * Binds the notifications fragment's layout. It finds the notifications list once, passes it to
 * the base class, tags the root with this binding and marks one pass as pending. executeBindings
 * only resets that mark.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.databinding.FragmentNotificationsBinding;
import com.lanvavel.gecmisi.detectivestudio.R;

/**
 * The root must be a FrameLayout.
 */
public final class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding {

  /**
   * Only one view has an id, so mapBindings is given two slots: 0 for the root and 1 for
   * rvNotifications.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvNotifications, 1);
  }

  public FragmentNotificationsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // index 0 is the root view, the others follow sViewsWithIds
    this(bindingComponent, root, mapBindings(root, 2, sViewsWithIds));
  }

  private FragmentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is cast to RecyclerView, so the view with that id must be one.
    super(bindingComponent, root
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    // Lets a later lookup on the root find this binding instead of creating another.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Replaces the all-ones field default with a single pending bit, so the first pass runs
      // once.
      mDirtyFlags = 0x1L;
    }
    // Until the scheduled pass runs, hasPendingBindings returns true.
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
