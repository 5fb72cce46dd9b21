/*
 * Holds typed references to a pager, its dots indicator and a button, stored by the constructor as
 * a subclass passes them. inflate builds the binding from activity_introduction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import com.lanvavel.gecmisi.detectivestudio.R;

public abstract class OnboardingBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final DotsIndicator pageIndicator;

  @NonNull
  public final ViewPager2 pager;

  public OnboardingBaseBinding(Object _bindingComponent, View _root, MaterialButton button,
      DotsIndicator pageIndicator, ViewPager2 pager) {
    super(0, _root, _bindingComponent);
    this.button = button;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
  }

  /**
   * With no parent and attachToRoot false, the root comes back detached and without parent-derived
   * layout parameters, so the caller must attach it.
   */
  public static OnboardingBaseBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_introduction, null, false, null);
  }
}
