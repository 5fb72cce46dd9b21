/*
 * Declares the views and two text values of an input dialog: an EditText, cancel and confirm
 * buttons, and title and message text views. A subclass locates the views, passes them to the
 * constructor in the order declared here, and implements the setters that push the stored strings
 * into the text views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractInputDialogBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final EditText inputField;

    public final MaterialButton cancelButton;

    public final MaterialButton confirmButton;

    public final TextView titleView;

    public final TextView messageView;

    /**
     * Read by InputDialogBinding's executeBindings. The input field's contents are not bound to it
     * and must be read from inputField.
     */
    public String titleText;

    public String messageText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public AbstractInputDialogBinding(Object _bindingComponent, View _root
                                         , EditText inputField
                                         , MaterialButton cancelButton
                                         , MaterialButton confirmButton
                                         , TextView titleView
                                         , TextView messageView
                                         ) {
        super(0, _root, _bindingComponent);
        this.inputField = inputField;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    /**
     * InputDialogBinding records the value and a dirty bit, and the title view is updated on the
     * next bindings pass.
     */
    public abstract void setTitleText(String titleText);

    public abstract void setMessageText(String messageText);
}
