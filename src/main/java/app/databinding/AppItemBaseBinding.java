/*
 * Holds the views of one icon-and-name row as typed fields, so adapters reach them without looking
 * them up. It adds no behaviour beyond storing the views its constructor receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Base for an icon row with a name. itemLayout is the card itself, the view that takes the click.
 */
public abstract class AppItemBaseBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final MaterialCardView card;

    public final MaterialCardView itemLayout;

    public final TextView nameText;

    public AppItemBaseBinding(Object _bindingComponent, View _root
                                 , ImageView iconImage
                                 , MaterialCardView card
                                 , TextView nameText
                                 ) {
        super(0, _root, _bindingComponent);
        this.iconImage = iconImage;
        this.card = card;
        // itemLayout takes the card argument rather than a view of its own, so a listener or state
        // set through either field acts on the same view.
        this.itemLayout = card;
        this.nameText = nameText;
    }
}
