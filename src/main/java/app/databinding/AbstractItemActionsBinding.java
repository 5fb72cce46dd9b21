/*
 * Declares the views of an app actions panel: an app name label and four LinearLayoutCompat rows
 * for action, delete, open and preview. The layout binds no variables, so the constructor only
 * stores the references it is given.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemActionsBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final AppCompatTextView appName;

    public final LinearLayoutCompat actionItem;

    public final LinearLayoutCompat deleteItem;

    public final LinearLayoutCompat openItem;

    public final LinearLayoutCompat previewItem;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Parameters run appName, actionItem, deleteItem, openItem, previewItem. Each is stored as
     * given, so a caller must supply the views in this order, whatever their order in the layout.
     */
    public AbstractItemActionsBinding(Object _bindingComponent, View _root
                                         , AppCompatTextView appName
                                         , LinearLayoutCompat actionItem
                                         , LinearLayoutCompat deleteItem
                                         , LinearLayoutCompat openItem
                                         , LinearLayoutCompat previewItem
                                         ) {
        super(0, _root, _bindingComponent);
        this.appName = appName;
        this.actionItem = actionItem;
        this.deleteItem = deleteItem;
        this.openItem = openItem;
        this.previewItem = previewItem;
    }
}
