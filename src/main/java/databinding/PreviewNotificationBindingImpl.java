/*
 * Binds a notification preview card to an AbstractNotificationItemBinding: an icon card, app name,
 * time, icon, title, message, big picture, and an action row that holds an action text.
 * mapBindings fills a ten-slot array from the root and the nine mapped ids. The private
 * constructor passes the slots in the superclass's order, tags the root with the binding and
 * requests a rebind. executeBindings has no expressions to evaluate, so it only clears
 * mDirtyFlags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.databinding.AbstractNotificationItemBinding;
import com.lanvavel.gecmisi.detectivestudio.R;

/**
 * The root must be a MaterialCardView. llActions holds tvActions.
 */
public final class PreviewNotificationBindingImpl extends AbstractNotificationItemBinding {

  /**
   * Slots 1 to 9 follow the ids below and slot 0 is the root, so the array needs 10 entries.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iconCard, 1);
    sViewsWithIds.put(R.id.tvAppName, 2);
    sViewsWithIds.put(R.id.tvTime, 3);
    sViewsWithIds.put(R.id.ivIcon, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.tvMessage, 6);
    sViewsWithIds.put(R.id.ivBigPicture, 7);
    sViewsWithIds.put(R.id.llActions, 8);
    sViewsWithIds.put(R.id.tvActions, 9);
  }

  public PreviewNotificationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // index 0 is the root view, the others follow sViewsWithIds
    this(bindingComponent, root, mapBindings(root, 10, sViewsWithIds));
  }

  private PreviewNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in parameter order, so the first argument is slot 2 (tvAppName) and the second is
    // slot 1 (iconCard).
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
    ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
    // Lets the binding be found again from its root view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Marks one bind as pending, so hasPendingBindings reports true until executeBindings resets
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
