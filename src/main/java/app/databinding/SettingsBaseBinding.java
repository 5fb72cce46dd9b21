/*
 * Holds typed references to one screen's twenty-four views: two inputs, two icons, three section
 * containers, nine rows, six switches and two text views. All are stored as a subclass constructor
 * passes them. No inflate helper or DEFAULT_VALUE is declared, so instances come only from a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final ImageView headerIcon;

  /**
   * Typed as AppCompatImageView while headerIcon is a plain ImageView, so the subclass must pass a
   * view of that type here.
   */
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionTwo;

  /**
   * The only RelativeLayout field, so its constructor slot accepts no other container type.
   */
  @NonNull
  public final RelativeLayout clearHistorySection;

  @NonNull
  public final FrameLayout rowOne;

  @NonNull
  public final FrameLayout rowTwo;

  @NonNull
  public final FrameLayout rowThree;

  @NonNull
  public final FrameLayout rowFour;

  @NonNull
  public final FrameLayout rowFive;

  @NonNull
  public final FrameLayout rowSix;

  @NonNull
  public final FrameLayout rowSeven;

  /**
   * rowEight is a LinearLayout while the other eight rows are FrameLayout, so a subclass must pass
   * a LinearLayout in this position.
   */
  @NonNull
  public final LinearLayout rowEight;

  @NonNull
  public final FrameLayout rowNine;

  @NonNull
  public final SwitchCompat switchOne;

  @NonNull
  public final SwitchCompat switchTwo;

  @NonNull
  public final SwitchCompat switchThree;

  @NonNull
  public final SwitchCompat switchFour;

  @NonNull
  public final SwitchCompat switchFive;

  @NonNull
  public final SwitchCompat switchSix;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView dateFormatText;

  /**
   * Parameters follow the field declaration order. Runs of one type are long, such as seven
   * FrameLayout rows in a row and six SwitchCompat in a row, so a subclass that shifts one
   * argument inside such a run still compiles but stores views in the wrong fields.
   */
  public SettingsBaseBinding(Object _bindingComponent, View _root, EditText firstInput,
      EditText secondInput, ImageView headerIcon, AppCompatImageView backIcon,
      LinearLayout sectionOne, LinearLayout sectionTwo, RelativeLayout clearHistorySection,
      FrameLayout rowOne, FrameLayout rowTwo, FrameLayout rowThree, FrameLayout rowFour,
      FrameLayout rowFive, FrameLayout rowSix, FrameLayout rowSeven, LinearLayout rowEight,
      FrameLayout rowNine, SwitchCompat switchOne, SwitchCompat switchTwo,
      SwitchCompat switchThree, SwitchCompat switchFour, SwitchCompat switchFive,
      SwitchCompat switchSix, TextView appNameText, TextView dateFormatText) {
    super(0, _root, _bindingComponent);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.headerIcon = headerIcon;
    this.backIcon = backIcon;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.clearHistorySection = clearHistorySection;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.rowNine = rowNine;
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.switchThree = switchThree;
    this.switchFour = switchFour;
    this.switchFive = switchFive;
    this.switchSix = switchSix;
    this.appNameText = appNameText;
    this.dateFormatText = dateFormatText;
  }

}
