/*
 * Holds typed references to a card with an icon, a name and a check box, stored as a subclass
 * passes them. inflate builds it from rv_item_application_dialog. Its fields and constructor match
 * SelectableAppItemBaseBinding, which inflates a different layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import com.lanvavel.gecmisi.detectivestudio.R;

public abstract class SelectableAppItemAltBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView appName;

  public SelectableAppItemAltBaseBinding(Object _bindingComponent, View _root,
      CheckBox checkBox, ImageView icon, MaterialCardView card, TextView appName) {
    super(0, _root, _bindingComponent);
    this.checkBox = checkBox;
    this.icon = icon;
    this.card = card;
    this.appName = appName;
  }

  /**
   * The layout's binding must be this type or a subclass, or the implicit cast of the generic
   * result throws ClassCastException.
   */
  public static SelectableAppItemAltBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_application_dialog, root, attachToRoot, null);
  }
}
