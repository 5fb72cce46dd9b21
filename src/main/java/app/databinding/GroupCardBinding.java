/*
 * Maps a group card layout into five slots, the root plus four ids, and passes them in the base
 * constructor's order. It then registers itself on the root and marks itself dirty so a binding
 * pass runs. executeBindings only clears the dirty flag and sets no view content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.lanvavel.gecmisi.detectivestudio.R;

public final class GroupCardBinding extends GroupCardBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvGroupCharacter, 1);
    sViewsWithIds.put(R.id.tvGroupName, 2);
    sViewsWithIds.put(R.id.tvAppsList, 3);
    sViewsWithIds.put(R.id.tvAppsCount, 4);
  }

  public GroupCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // index 0 is the root view, the others follow sViewsWithIds
    this(bindingComponent, root, mapBindings(root, 5, sViewsWithIds));
  }

  /**
   * Slot to argument: 0 is the card, 4 appsCount, 3 appsList, 1 groupCharacter and 2 groupName;
   * the indexes in sViewsWithIds and these casts must change together.
   */
  private GroupCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.card.setTag(null);
    // Stored under the R.id.dataBinding key, which is separate from the plain tag just cleared, so
    // code holding only the root can fetch this binding.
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
