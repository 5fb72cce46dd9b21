/*
 * Holds typed references to the views of one item layout so callers reach them directly. A
 * concrete subclass finds the views and passes them, already cast, to the constructor, which only
 * stores them. The static inflate helper builds an instance from the rv_item_notification layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.lanvavel.gecmisi.detectivestudio.R;

public abstract class AppInfoBaseBinding extends ViewDataBinding {
  /**
   * Assigned in a static block rather than inline, so it is not a compile-time constant and reads
   * of it are not folded into other classes.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageFilterView primaryImage;

  @NonNull
  public final ImageFilterView secondaryImage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final AppCompatTextView summaryText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Arguments bind by position, and four of them share AppCompatTextView and two share
   * ImageFilterView, so swapping two of one type still compiles but stores the wrong view.
   */
  public AppInfoBaseBinding(Object _bindingComponent, View _root,
      AppCompatTextView actionText, View divider, ImageFilterView primaryImage,
      ImageFilterView secondaryImage, ImageView icon, TextView subtitle,
      AppCompatTextView summaryText, AppCompatTextView detailText,
      AppCompatTextView titleText) {
    super(0, _root, _bindingComponent);
    this.actionText = actionText;
    this.divider = divider;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.icon = icon;
    this.subtitle = subtitle;
    this.summaryText = summaryText;
    this.detailText = detailText;
    this.titleText = titleText;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; the layout must yield a
   * binding of this class or a subclass, or the implicit cast of the generic result throws
   * ClassCastException.
   */
  public static AppInfoBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_notification, root, attachToRoot, null);
  }
}
