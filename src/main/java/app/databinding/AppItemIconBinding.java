/*
 * Binds the views of an icon-and-name item. The public constructor maps the inflated tree into a
 * three-slot array, and the private one casts the slots for the superclass constructor, tags the
 * root with this binding and schedules a first binding pass. hasPendingBindings and
 * executeBindings share mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.lanvavel.gecmisi.detectivestudio.R;

public final class AppItemIconBinding extends AppItemBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivIcon, 1);
    sViewsWithIds.put(R.id.tvAppName, 2);
  }

  /**
   * The slot count 3 is the two entries of sViewsWithIds plus the root, so adding an id means
   * raising this count.
   */
  public AppItemIconBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // index 0 is the root view, the others follow sViewsWithIds
    this(bindingComponent, root, mapBindings(root, 3, sViewsWithIds));
  }

  private AppItemIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.card.setTag(null);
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
