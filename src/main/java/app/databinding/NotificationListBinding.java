/*
 * Maps a list screen layout with a LinearLayout root into five slots and passes three of them to
 * NotificationListBaseBinding. The constructor then tags the root with this binding and requests a
 * first pass, which only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.lanvavel.gecmisi.detectivestudio.R;

public final class NotificationListBinding extends NotificationListBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.topAppBar, 2);
    sViewsWithIds.put(R.id.rvNotifications, 3);
    sViewsWithIds.put(R.id.ll_no_notifications, 4);
  }

  public NotificationListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // index 0 is the root view, the others follow sViewsWithIds
    this(bindingComponent, root, mapBindings(root, 5, sViewsWithIds));
  }

  /**
   * Slot 4 (ll_no_notifications) is passed first, then slot 3 (rvNotifications) and slot 2
   * (topAppBar); slot 1 (appBarLayout) goes to no field. The cast of slot 0 throws
   * ClassCastException if the layout root is not a LinearLayout.
   */
  private NotificationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
