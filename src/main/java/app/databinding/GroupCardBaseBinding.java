/*
 * Holds typed references to a group card's root card and its four text views. A subclass finds the
 * views and passes them to the constructor, and the static inflate helper builds one from the
 * rv_item_group layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import com.lanvavel.gecmisi.detectivestudio.R;

public abstract class GroupCardBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView appsCount;

  @NonNull
  public final TextView appsList;

  @NonNull
  public final TextView groupCharacter;

  @NonNull
  public final TextView groupName;

  /**
   * Four of the arguments are TextView, so an order mix-up compiles but binds the wrong text view.
   */
  public GroupCardBaseBinding(Object _bindingComponent, View _root, MaterialCardView card,
      TextView appsCount, TextView appsList, TextView groupCharacter, TextView groupName) {
    super(0, _root, _bindingComponent);
    this.card = card;
    this.appsCount = appsCount;
    this.appsList = appsList;
    this.groupCharacter = groupCharacter;
    this.groupName = groupName;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the caller adds the
   * view itself.
   */
  public static GroupCardBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_group, root, attachToRoot, null);
  }
}
