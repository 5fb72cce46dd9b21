/*
 * Declares the views of one notification entry: app name and app image, a content image, a small
 * icon, title, message and time text, and a layout and label for actions. No variables are bound,
 * so the constructor only stores the views, and anything they show has to be set through these
 * public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractNotificationItemBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final AppCompatTextView appNameView;

    public final ImageFilterView appImage;

    /**
     * A second ImageFilterView, separate from appImage, which holds the app's image.
     */
    public final ImageFilterView image;

    public final ImageView smallIconView;

    public final LinearLayout actionsLayout;

    public final TextView titleText;

    /**
     * Holds a view, not a String, unlike the messageText fields of the dialog bindings.
     */
    public final AppCompatTextView messageText;

    public final AppCompatTextView timeText;

    public final AppCompatTextView actionsText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Each argument is stored in the field of the same name. A caller must pass the views in this
     * parameter order, because they share types and a swap would still compile.
     */
    public AbstractNotificationItemBinding(Object _bindingComponent, View _root
                                              , AppCompatTextView appNameView
                                              , ImageFilterView appImage
                                              , ImageFilterView image
                                              , ImageView smallIconView
                                              , LinearLayout actionsLayout
                                              , TextView titleText
                                              , AppCompatTextView messageText
                                              , AppCompatTextView timeText
                                              , AppCompatTextView actionsText
                                              ) {
        super(0, _root, _bindingComponent);
        this.appNameView = appNameView;
        this.appImage = appImage;
        this.image = image;
        this.smallIconView = smallIconView;
        this.actionsLayout = actionsLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.timeText = timeText;
        this.actionsText = actionsText;
    }
}
