package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Four TextView parameters sit in a row; swapping two still compiles and binds the wrong text.
 */
public abstract class GroupCardBaseBinding extends ViewDataBinding {
  /**
   * Set in a static block, so not inlined as a constant.
   */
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

  public GroupCardBaseBinding(Object _bindingComponent, View _root, MaterialCardView card,
      TextView appsCount, TextView appsList, TextView groupCharacter, TextView groupName) {
    super(0, _root, _bindingComponent);
    this.card = card;
    this.appsCount = appsCount;
    this.appsList = appsList;
    this.groupCharacter = groupCharacter;
    this.groupName = groupName;
  }

}
