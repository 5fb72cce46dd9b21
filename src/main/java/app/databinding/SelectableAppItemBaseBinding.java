/*
 * Holds typed references to a selectable app card's check box, icon and name, stored as a subclass
 * passes them. inflate builds one from rv_item_application.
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

public abstract class SelectableAppItemBaseBinding extends ViewDataBinding {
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

  public SelectableAppItemBaseBinding(Object _bindingComponent, View _root,
      CheckBox checkBox, ImageView icon, MaterialCardView card, TextView appName) {
    super(0, _root, _bindingComponent);
    this.checkBox = checkBox;
    this.icon = icon;
    this.card = card;
    this.appName = appName;
  }

  /**
   * With attachToRoot false the parent only lends layout parameters, and a layout whose binding is
   * not this type makes the generic cast throw ClassCastException.
   */
  public static SelectableAppItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_application, root, attachToRoot, null);
  }
}
