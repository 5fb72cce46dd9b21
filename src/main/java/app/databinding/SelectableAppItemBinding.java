/*
 * Maps the app item layout, whose root is the card, into four slots (three ids plus the root) and
 * hands them to the base class. It then stores itself on the root under R.id.dataBinding, sets
 * mDirtyFlags to 1 and calls requestRebind. hasPendingBindings stays true until executeBindings
 * resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.lanvavel.gecmisi.detectivestudio.R;

public final class SelectableAppItemBinding extends SelectableAppItemBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivIcon, 1);
    sViewsWithIds.put(R.id.tvAppName, 2);
    sViewsWithIds.put(R.id.cbSelected, 3);
  }

  public SelectableAppItemBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // index 0 is the root view, the others follow sViewsWithIds
    this(bindingComponent, root, mapBindings(root, 4, sViewsWithIds));
  }

  /**
   * The constructor body runs after field initializers, so the all-ones initial mDirtyFlags is
   * overwritten with 1 before requestRebind. Slots 3, 1, 0 and 2 feed checkBox, icon, card and
   * appName.
   */
  private SelectableAppItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.CheckBox) bindings[3]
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
