/*
 * Binds a notification row layout with a LinearLayout root holding a date header, the app image
 * and name, the time, a small icon, a title, a message and a content image. The constructor maps
 * the tree into ten slots, hands nine views to AppInfoBaseBinding, tags the root with this binding
 * and requests a first pass. With no variables, executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lanvavel.gecmisi.detectivestudio.R;

public final class NotificationItemBinding extends AppInfoBaseBinding  {

    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 9 come from these ids, and slot 0 is the root LinearLayout found through its
        // binding tag.
        sViewsWithIds.put(R.id.tvDate, 1);
        sViewsWithIds.put(R.id.dateView, 2);
        sViewsWithIds.put(R.id.imgApp, 3);
        sViewsWithIds.put(R.id.appName, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.notificationItemSmallIconView, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvMsg, 8);
        sViewsWithIds.put(R.id.img, 9);
    }

    public NotificationItemBinding(DataBindingComponent bindingComponent,
                                   View root) {
        // Ten slots: the root plus nine id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 10, sViewsWithIds));
    }

    private NotificationItemBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings
    ) {
        // The views go to the superclass in its parameter order, not slot order. The order is
        // appName (4), dateView (2, passed as a plain View), img (9), imgApp (3), small icon (6),
        // tvDate (1), tvMsg (8), tvTime (5), tvTitle (7). Each cast must match the layout's view
        // class, or construction throws.
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (View) bindings[2]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[9]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding on the root lets the same row view map back to this instance.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x1 marks the first bind as pending until executeBindings runs.
            mDirtyFlags = 0x1L;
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
        // There are no bound variables, so clearing the flag is the whole pass and no view changes
        // here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
