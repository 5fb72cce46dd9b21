/*
 * Binds the settings screen, a RelativeLayout root with an action bar, a back icon and a scroll
 * view. Inside are rows for app icon, biometric lock, theme, notification blocking, date format,
 * image display, ongoing and system notifications, smart filter, notification and day limits, and
 * remove-all, plus a banner. The constructor maps 32 slots, passes 24 views to
 * SettingsBaseBinding, tags the root and requests a first pass. With no variables, executeBindings
 * only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lanvavel.gecmisi.detectivestudio.R;

public final class SettingsBinding extends SettingsBaseBinding  {

    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 31 come from these ids, and slot 0 is the root RelativeLayout found through
        // its binding tag. A new view needs its own slot here and a larger array size in
        // mapBindings.
        sViewsWithIds.put(R.id.rl_actionbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_groups, 3);
        sViewsWithIds.put(R.id.sv_scroll, 4);
        sViewsWithIds.put(R.id.rl_main, 5);
        sViewsWithIds.put(R.id.rl_app_icon, 6);
        sViewsWithIds.put(R.id.tvAppName, 7);
        sViewsWithIds.put(R.id.ivAppIcon, 8);
        sViewsWithIds.put(R.id.rl_biometric, 9);
        sViewsWithIds.put(R.id.switchBiometric, 10);
        sViewsWithIds.put(R.id.rlTheme, 11);
        sViewsWithIds.put(R.id.rlBlockNotification, 12);
        sViewsWithIds.put(R.id.rlDateFormat, 13);
        sViewsWithIds.put(R.id.tvDateFormat, 14);
        sViewsWithIds.put(R.id.rlShowImage, 15);
        sViewsWithIds.put(R.id.switchShowImage, 16);
        sViewsWithIds.put(R.id.rlOngoingNotification, 17);
        sViewsWithIds.put(R.id.switchOngoingNotifications, 18);
        sViewsWithIds.put(R.id.rlExcludeSystemNotifications, 19);
        sViewsWithIds.put(R.id.switchExcludeSystemNotifications, 20);
        sViewsWithIds.put(R.id.rlSmartFilter, 21);
        sViewsWithIds.put(R.id.switchSmartFilter, 22);
        sViewsWithIds.put(R.id.rlNotificationLimit, 23);
        sViewsWithIds.put(R.id.etNotificationLimit, 24);
        sViewsWithIds.put(R.id.rlDaysLimit, 25);
        sViewsWithIds.put(R.id.llDaysLimit, 26);
        sViewsWithIds.put(R.id.etDaysLimit, 27);
        sViewsWithIds.put(R.id.llDaysLimitSwitch, 28);
        sViewsWithIds.put(R.id.switchDaysLimit, 29);
        sViewsWithIds.put(R.id.removeAllNotification, 30);
        sViewsWithIds.put(R.id.banner, 31);
    }

    public SettingsBinding(DataBindingComponent bindingComponent,
                           View root) {
        // 32 slots: the root at 0 plus the 31 id-mapped views, so the size must stay one above the
        // highest index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 32, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings
    ) {
        // Arguments follow the superclass parameter order, not slot order: the two limit EditTexts
        // (27, 24), the app icon (8) and back icon (2), then layouts, row containers, six
        // switches, and the app name and date format texts (7, 14). rlSmartFilter (21) is cast to
        // LinearLayout, unlike the other FrameLayout rows. Each cast must match the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root
                , (android.widget.EditText) bindings[27]
                , (android.widget.EditText) bindings[24]
                , (android.widget.ImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.FrameLayout) bindings[19]
                , (android.widget.FrameLayout) bindings[17]
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.FrameLayout) bindings[11]
                , (androidx.appcompat.widget.SwitchCompat) bindings[10]
                , (androidx.appcompat.widget.SwitchCompat) bindings[29]
                , (androidx.appcompat.widget.SwitchCompat) bindings[20]
                , (androidx.appcompat.widget.SwitchCompat) bindings[18]
                , (androidx.appcompat.widget.SwitchCompat) bindings[16]
                , (androidx.appcompat.widget.SwitchCompat) bindings[22]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[14]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Marks the root with this binding so the library returns this instance for it.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only the initial-bind bit is set, and the first executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, because no setter ever
        // sets another bit.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flags without touching any view, since this layout binds no variables.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
