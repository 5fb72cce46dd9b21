/*
 * Binds the confirm dialog layout: a Material card root, title and message text views, and cancel
 * and confirm buttons. Bit 0x1 marks the message, 0x2 the title and 0x4 the first full bind. The
 * setters store a String, OR in their bit and request a rebind. executeBindings snapshots and
 * clears the bits under the lock, then writes only the texts whose own bit or the initial bit was
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lanvavel.gecmisi.detectivestudio.R;

public final class ConfirmDialogBinding extends AbstractConfirmDialogBinding  {

    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the buttons are mapped by id; slots 0 to 2 (card, message, title) are found through
        // binding tags in the layout.
        sViewsWithIds.put(R.id.mb_cancel, 3);
        sViewsWithIds.put(R.id.mb_confirm, 4);
    }

    public ConfirmDialogBinding(DataBindingComponent bindingComponent,
                                View root) {
        // Five slots: index 0 is the root card, 1 and 2 the tagged text views, and 3 and 4 the
        // id-mapped buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 5, sViewsWithIds));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings
    ) {
        // Slot 2 becomes titleView and slot 1 messageView. Swapping them would send each text to
        // the other view.
        super(bindingComponent, root
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        // Clears the binding tags mapBindings used to find these views, once they are held in
        // fields.
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only the initial-bind bit is set, so the first pass writes both texts, even when
            // they are still null.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setTitleText(String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            // Setting the title twice before a pass leaves one bit set, and only the latest value
            // is written.
            mDirtyFlags |= 0x2L;
        }
        synchronized (this) {
            // synchronization point only
        }
        requestRebind();
    }

    @Override
    public final void setMessageText(String messageText) {
        this.messageText = messageText;
        synchronized (this) {
            // The message bit is 0x1, distinct from the title's 0x2, so the two texts update
            // independently.
            mDirtyFlags |= 0x1L;
        }
        synchronized (this) {
            // synchronization point only
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs after this point
            // sets its bit again and triggers another pass, so the update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageText = this.messageText;
        java.lang.String titleText = this.titleText;
        // 0x6 means title changed or first bind. After only setTitleText, the flags are 0x2: 0x2 &
        // 0x6 is nonzero and 0x2 & 0x5 is zero, so only titleView is written.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // a repeated value does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, messageText);
        }
    }
}
