/*
 * Declares the views and two text values of a dialog with a title, a message, and cancel and
 * confirm buttons. A subclass finds the views, passes them to the constructor, and implements both
 * setters, so the stored strings reach titleView and messageView only when bindings next execute.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractConfirmDialogBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final MaterialButton cancelButton;

    public final MaterialButton confirmButton;

    public final TextView titleView;

    public final TextView messageView;

    /**
     * ConfirmDialogBinding's executeBindings reads this value rather than the view's current text.
     */
    public String titleText;

    public String messageText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public AbstractConfirmDialogBinding(Object _bindingComponent, View _root
                                           , MaterialButton cancelButton
                                           , MaterialButton confirmButton
                                           , TextView titleView
                                           , TextView messageView
                                           ) {
        super(0, _root, _bindingComponent);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    /**
     * ConfirmDialogBinding stores the value, sets a dirty bit and requests a rebind; the view
     * changes on the next bindings pass.
     */
    public abstract void setTitleText(String titleText);

    public abstract void setMessageText(String messageText);
}
