/*
 * Shows a full read-only preview of one NotificationGroup: app name and icon, title, message, post
 * time, large icon, big picture and action text. onCreateView closes at once when there is no
 * group. Otherwise it strips the window title and background and inflates the layout into binding.
 * onViewCreated then copies each field into its view and hides the views whose data is empty or
 * missing. onStart widens the window to 95% of the screen. The title, message and actions strings
 * of the group must be non-null, since their lengths are read directly.
 */
package app.notifications.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.lanvavel.gecmisi.detectivestudio.R;

import app.databinding.AbstractNotificationItemBinding;
import app.notifications.model.AppInfo;
import app.notifications.model.NotificationGroup;
import app.notifications.AppInfoRegistry;
import app.notifications.DateFormats;
import app.notifications.PreferenceStore;

/**
 * Read-only preview of one stored notification. The group is fixed at construction and must not be
 * null; a recreated preview has none and closes.
 */
public final class NotificationPreviewDialog extends DialogFragment {
    public final NotificationGroup notificationModel;
    public AbstractNotificationItemBinding binding;

    public NotificationPreviewDialog(NotificationGroup notificationGroup) {
        Intrinsics.checkNotNullParameter(notificationGroup, "notificationModel");
        this.notificationModel = notificationGroup;
    }

    /**
     * Used when the system recreates the dialog. Its notification is gone, so it closes itself in
     * onCreateView.
     */
    public NotificationPreviewDialog() {
        this.notificationModel = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // With a 1080-pixel-wide screen this gives 1026 pixels; the height of -2 wraps the
        // content.
        int displayWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(displayWidth, -2);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        String packageName = notificationModel.packageName;
        // A group without a package name fails here before anything is shown.
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        AppInfo appInfo = AppInfoRegistry.appInfoMap.get(packageName);
        AbstractNotificationItemBinding abstractNotificationItemBinding = binding;
        Intrinsics.checkNotNull(abstractNotificationItemBinding);
        TextView textView = abstractNotificationItemBinding.appNameView;
        textView.setText(appInfo != null ? appInfo.label : null);
        AbstractNotificationItemBinding abstractNotificationItemBinding2 = binding;
        Intrinsics.checkNotNull(abstractNotificationItemBinding2);
        abstractNotificationItemBinding2.titleText.setText(notificationModel.title);
        AbstractNotificationItemBinding abstractNotificationItemBinding3 = binding;
        Intrinsics.checkNotNull(abstractNotificationItemBinding3);
        abstractNotificationItemBinding3.messageText.setText(notificationModel.message);
        AbstractNotificationItemBinding abstractNotificationItemBinding4 = binding;
        Intrinsics.checkNotNull(abstractNotificationItemBinding4);
        View iconCard = abstractNotificationItemBinding4.appImage;
        Bitmap bitmap = notificationModel.smallIcon;
        // The app icon set further down replaces this background, so it ends up as the registry
        // icon or, with no registry entry, as no background at all.
        iconCard.setBackground(bitmap != null ? new BitmapDrawable(getResources(), bitmap) : null);
        AbstractNotificationItemBinding abstractNotificationItemBinding5 = binding;
        Intrinsics.checkNotNull(abstractNotificationItemBinding5);
        TextView textView2 = abstractNotificationItemBinding5.timeText;
        long o = notificationModel.postTime;
        // postTime is passed boxed to the shared currentFormat, so it is shown in whatever format
        // that formatter currently holds.
        String format = DateFormats.currentFormat.format(Long.valueOf(o));
        Intrinsics.checkNotNullExpressionValue(format, "dateFormat.format(time)");
        textView2.setText(format);
        AbstractNotificationItemBinding abstractNotificationItemBinding6 = binding;
        Intrinsics.checkNotNull(abstractNotificationItemBinding6);
        View iconCard2 = abstractNotificationItemBinding6.appImage;
        iconCard2.setBackground(appInfo != null ? appInfo.icon : null);

        AbstractNotificationItemBinding abstractNotificationItemBinding7 = binding;
        Intrinsics.checkNotNull(abstractNotificationItemBinding7);
        Context context = abstractNotificationItemBinding7.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        // Smart filter: hide a title that only repeats the app name
        boolean smartFiltered = new PreferenceStore(context).getBoolean2("pref_smart_filter", false)
                && Intrinsics.areEqual(notificationModel.title, appInfo != null ? appInfo.label : null);
        if (smartFiltered) {
            AbstractNotificationItemBinding abstractNotificationItemBinding8 = binding;
            Intrinsics.checkNotNull(abstractNotificationItemBinding8);
            TextView tvTitle = abstractNotificationItemBinding8.titleText;
            tvTitle.setVisibility(View.GONE);
        }

        // An empty title is hidden whatever the filter says. A non-empty title is made visible
        // only when the filter did not hide it, so the else-if keeps a filtered title hidden.
        if (notificationModel.title.length() == 0) {
            AbstractNotificationItemBinding abstractNotificationItemBinding9 = binding;
            Intrinsics.checkNotNull(abstractNotificationItemBinding9);
            TextView tvTitle2 = abstractNotificationItemBinding9.titleText;
            tvTitle2.setVisibility(View.GONE);
        } else if (!smartFiltered) {
            AbstractNotificationItemBinding abstractNotificationItemBinding10 = binding;
            Intrinsics.checkNotNull(abstractNotificationItemBinding10);
            TextView tvTitle3 = abstractNotificationItemBinding10.titleText;
            tvTitle3.setVisibility(View.VISIBLE);
        }
        // The message follows the same rule without the filter: it is hidden when empty and shown
        // otherwise.
        if (notificationModel.message.length() == 0) {
            AbstractNotificationItemBinding abstractNotificationItemBinding11 = binding;
            Intrinsics.checkNotNull(abstractNotificationItemBinding11);
            TextView tvMessage = abstractNotificationItemBinding11.messageText;
            tvMessage.setVisibility(View.GONE);
        } else {
            AbstractNotificationItemBinding abstractNotificationItemBinding12 = binding;
            Intrinsics.checkNotNull(abstractNotificationItemBinding12);
            TextView tvMessage2 = abstractNotificationItemBinding12.messageText;
            tvMessage2.setVisibility(View.VISIBLE);
        }
        // The large icon goes into the view bound as smallIconView. unit stays null when there is
        // no bitmap, and that null is what triggers hiding the view.
        Bitmap bitmap2 = notificationModel.largeIcon;
        Unit unit;
        if (bitmap2 != null) {
            AbstractNotificationItemBinding abstractNotificationItemBinding13 = binding;
            Intrinsics.checkNotNull(abstractNotificationItemBinding13);
            ImageView ivIcon = abstractNotificationItemBinding13.smallIconView;
            ivIcon.setImageBitmap(bitmap2);
            AbstractNotificationItemBinding abstractNotificationItemBinding14 = binding;
            Intrinsics.checkNotNull(abstractNotificationItemBinding14);
            abstractNotificationItemBinding14.smallIconView.setVisibility(View.VISIBLE);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            AbstractNotificationItemBinding abstractNotificationItemBinding15 = binding;
            Intrinsics.checkNotNull(abstractNotificationItemBinding15);
            ImageView ivIcon2 = abstractNotificationItemBinding15.smallIconView;
            ivIcon2.setVisibility(View.GONE);
        }
        Unit empty = null;
        // The big picture is handled in the same way: empty stays null only when there is no
        // bitmap, and the image view is then hidden.
        Bitmap bitmap3 = notificationModel.bigPicture;
        if (bitmap3 != null) {
            AbstractNotificationItemBinding abstractNotificationItemBinding16 = binding;
            Intrinsics.checkNotNull(abstractNotificationItemBinding16);
            ImageView ivBigPicture = abstractNotificationItemBinding16.image;
            ivBigPicture.setImageBitmap(bitmap3);
            AbstractNotificationItemBinding abstractNotificationItemBinding17 = binding;
            Intrinsics.checkNotNull(abstractNotificationItemBinding17);
            abstractNotificationItemBinding17.image.setVisibility(View.VISIBLE);
            empty = Unit.INSTANCE;
        }
        if (empty == null) {
            AbstractNotificationItemBinding abstractNotificationItemBinding18 = binding;
            Intrinsics.checkNotNull(abstractNotificationItemBinding18);
            ImageView ivBigPicture2 = abstractNotificationItemBinding18.image;
            ivBigPicture2.setVisibility(View.GONE);
        }
        // The actions row is shown only for non-empty action text, so an empty string hides the
        // whole actionsLayout.
        if (notificationModel.actions.length() > 0) {
            AbstractNotificationItemBinding abstractNotificationItemBinding19 = binding;
            Intrinsics.checkNotNull(abstractNotificationItemBinding19);
            abstractNotificationItemBinding19.actionsText.setText(notificationModel.actions);
            AbstractNotificationItemBinding abstractNotificationItemBinding20 = binding;
            Intrinsics.checkNotNull(abstractNotificationItemBinding20);
            View llActions = abstractNotificationItemBinding20.actionsLayout;
            llActions.setVisibility(View.VISIBLE);
        } else {
            AbstractNotificationItemBinding abstractNotificationItemBinding21 = binding;
            Intrinsics.checkNotNull(abstractNotificationItemBinding21);
            View llActions2 = abstractNotificationItemBinding21.actionsLayout;
            llActions2.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Returning null means there is no view, so the fragment lifecycle does not call
        // onViewCreated, which relies on notificationModel being non-null.
        if (notificationModel == null) {
            dismiss();
            return null;
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Window features must be requested before any content is added to the dialog, so this
            // comes before the layout is inflated.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        // This is logged only when FragmentManager logging is on at verbose level.
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 2, 16973829");
        }
        // This sets the fragment style to no frame with the platform Theme, the values the log
        // line above reports.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme);

        AbstractNotificationItemBinding binding = ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_preview_notification, container, false, null);
        this.binding = binding;
        Intrinsics.checkNotNull(binding);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding drops the destroyed view hierarchy; a recreated view gets a new binding
        // from onCreateView.
        this.binding = null;
    }
}
