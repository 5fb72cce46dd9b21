/*
 * Holds the theme dialog's views as typed fields: three radio buttons and two action buttons.
 * Which theme each radio stands for, and what OK and cancel do, is decided by the code that uses
 * this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base for the theme dialog: one radio per theme and the OK / cancel buttons.
 */
public abstract class FragmentThemeBinding extends ViewDataBinding {

    public final MaterialButton cancelButton;

    public final RadioButton darkRadio;

    public final RadioButton lightRadio;

    public final MaterialButton okButton;

    public final RadioButton systemRadio;

    public FragmentThemeBinding(Object _bindingComponent, View _root
                                   , MaterialButton cancelButton
                                   , RadioButton darkRadio
                                   , RadioButton lightRadio
                                   , MaterialButton okButton
                                   , RadioButton systemRadio
                                   ) {
        // The views are stored as given and never replaced. Any code that reads the chosen theme
        // works from these same RadioButton instances.
        super(0, _root, _bindingComponent);
        this.cancelButton = cancelButton;
        this.darkRadio = darkRadio;
        this.lightRadio = lightRadio;
        this.okButton = okButton;
        this.systemRadio = systemRadio;
    }
}
