/*
 * Binds the input dialog layout: a Material card root with title and message text views, an
 * EditText, and cancel and confirm buttons. Bit 0x1 marks the message, 0x2 the title and 0x4 the
 * first bind. Setters store a String, OR in their bit and request a rebind. executeBindings takes
 * and clears the bits under the lock, then writes each text only when its bit or the initial bit
 * is set. The EditText is not bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lanvavel.gecmisi.detectivestudio.R;

public final class InputDialogBinding extends AbstractInputDialogBinding  {

    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id-mapped slots are 3 to 5; slots 0 to 2 (card, message, title) come from binding tags
        // in the layout.
        sViewsWithIds.put(R.id.etInput, 3);
        sViewsWithIds.put(R.id.mb_cancel, 4);
        sViewsWithIds.put(R.id.mb_confirm, 5);
    }

    public InputDialogBinding(DataBindingComponent bindingComponent,
                              View root) {
        // Six slots: the root card at 0, the tagged text views at 1 and 2, and the EditText and
        // both buttons at 3 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 6, sViewsWithIds));
    }

    private InputDialogBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings
    ) {
        // Slot 2 is passed as titleView and slot 1 as messageView. That order must match the tags
        // in the layout, or the texts land in the wrong views.
        super(bindingComponent, root
                , (android.widget.EditText) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        // Clears the tags mapBindings read, now that the views are held in fields.
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The initial-bind bit makes the first pass write both texts, including nulls if no
            // setter has run yet.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setTitleText(String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            // The bit stays set until executeBindings, so several calls before a pass write only
            // the last value.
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
            // A separate bit from the title's, so a message change does not rewrite the title.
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
            // The snapshot and reset happen together under the lock, so a setter that runs
            // afterwards raises its bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageText = this.messageText;
        java.lang.String titleText = this.titleText;
        // 0x6 covers the title bit and the first bind. After only setMessageText, the flags are
        // 0x1: 0x1 & 0x6 is zero, so the title is skipped, and 0x1 & 0x5 is nonzero, so the
        // message is written.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, messageText);
        }
    }
}
