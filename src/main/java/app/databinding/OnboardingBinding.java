/*
 * Maps the onboarding layout, which has a FrameLayout root, into four slots and passes three of
 * them to the base class. It then registers itself on the root and sets mDirtyFlags to 1 before
 * requestRebind, so hasPendingBindings reports true until executeBindings clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.lanvavel.gecmisi.detectivestudio.R;

public final class OnboardingBinding extends OnboardingBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vpGetStarted, 1);
    sViewsWithIds.put(R.id.btnGetStarted, 2);
    sViewsWithIds.put(R.id.dotsIndicator, 3);
  }

  public OnboardingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // index 0 is the root view, the others follow sViewsWithIds
    this(bindingComponent, root, mapBindings(root, 4, sViewsWithIds));
  }

  /**
   * Slot 2 (btnGetStarted) is the button, slot 3 (dotsIndicator) the indicator and slot 1
   * (vpGetStarted) the pager; the argument order differs from the slot order, so both must be kept
   * in step.
   */
  private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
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
