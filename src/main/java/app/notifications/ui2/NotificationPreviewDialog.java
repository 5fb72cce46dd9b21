package app.notifications.ui2;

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
import androidx.fragment.app.FragmentManager;

import com.lanvavel.gecmisi.detectivestudio.R;

import app.databinding.AbstractNotificationItemBinding;
import models.AppInfo;
import models.NotificationGroup;
import app.notifications.AppInfoRegistry;
import app.notifications.DateFormats;
import app.notifications.PreferenceStore;

/**
 * Read-only preview of one stored notification. The group is fixed at construction and must not be
 * null.
 */
public final class NotificationPreviewDialog extends DialogFragment {
    public final NotificationGroup notificationModel;
    public AbstractNotificationItemBinding binding;

    /**
     * title, message and actions must also be non-null, because their lengths are read without a
     * null check.
     */
    public NotificationPreviewDialog(NotificationGroup notificationGroup) {
        z6.h_2.e(notificationGroup, "notificationModel");
        this.notificationModel = notificationGroup;
    }

    @Override
    public void E() {
        super.E();
        // This dialog is wider than the others, at 95% of the screen width, e.g. 1080 px gives
        // 1026. Height wraps the content.
        int displayWidth = (int) (k().getDisplayMetrics().widthPixels * 0.95);
        Dialog dialog = p0;
        z6.h_2.b(dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(displayWidth, -2);
        }
    }

    @Override
    public void G(View view) {
        z6.h_2.e(view, "view");
        String m = notificationModel.packageName;
        z6.h_2.e(m, "packageName");
        AppInfo appInfo = AppInfoRegistry.appInfoMap.get(m);
        AbstractNotificationItemBinding abstractNotificationItemBinding = binding;
        z6.h_2.b(abstractNotificationItemBinding);
        TextView textView = abstractNotificationItemBinding.tvAppName;
        // With no registry entry the app name is empty text. The same lookup result also drives
        // the card icon and the smart filter below.
        textView.setText(appInfo != null ? appInfo.name : null);
        AbstractNotificationItemBinding abstractNotificationItemBinding2 = binding;
        z6.h_2.b(abstractNotificationItemBinding2);
        abstractNotificationItemBinding2.tvTitle.setText(notificationModel.title);
        AbstractNotificationItemBinding abstractNotificationItemBinding3 = binding;
        z6.h_2.b(abstractNotificationItemBinding3);
        abstractNotificationItemBinding3.tvMessage.setText(notificationModel.message);
        AbstractNotificationItemBinding abstractNotificationItemBinding4 = binding;
        z6.h_2.b(abstractNotificationItemBinding4);
        View iconCard = abstractNotificationItemBinding4.iconCard;
        Bitmap bitmap = notificationModel.smallIcon;
        iconCard.setBackground(bitmap != null ? new BitmapDrawable(k(), bitmap) : null);
        AbstractNotificationItemBinding abstractNotificationItemBinding5 = binding;
        z6.h_2.b(abstractNotificationItemBinding5);
        TextView textView2 = abstractNotificationItemBinding5.tvTime;
        long o = notificationModel.time;
        String format = DateFormats.dateFormat.format(Long.valueOf(o));
        z6.h_2.d(format, "dateFormat.format(time)");
        textView2.setText(format);
        AbstractNotificationItemBinding abstractNotificationItemBinding6 = binding;
        z6.h_2.b(abstractNotificationItemBinding6);
        View iconCard2 = abstractNotificationItemBinding6.iconCard;
        iconCard2.setBackground(appInfo != null ? appInfo.icon : null);

        AbstractNotificationItemBinding abstractNotificationItemBinding7 = binding;
        z6.h_2.b(abstractNotificationItemBinding7);
        Context context = abstractNotificationItemBinding7.O.getContext();
        z6.h_2.d(context, "binding.root.context");
        // Smart filter: hide a title that only repeats the app name
        boolean smartFiltered = new PreferenceStore(context).getBoolean("pref_smart_filter", false)
                && z6.h_2.a(notificationModel.title, appInfo != null ? appInfo.name : null);
        if (smartFiltered) {
            AbstractNotificationItemBinding abstractNotificationItemBinding8 = binding;
            z6.h_2.b(abstractNotificationItemBinding8);
            TextView tvTitle = abstractNotificationItemBinding8.tvTitle;
            tvTitle.setVisibility(8);
        }

        // This runs after the smart filter. An empty title is always hidden. A non-empty title is
        // made visible only when the filter did not hide it, so the filter's GONE is never undone
        // here.
        if (notificationModel.title.length() == 0) {
            AbstractNotificationItemBinding abstractNotificationItemBinding9 = binding;
            z6.h_2.b(abstractNotificationItemBinding9);
            TextView tvTitle2 = abstractNotificationItemBinding9.tvTitle;
            tvTitle2.setVisibility(8);
        } else if (!smartFiltered) {
            AbstractNotificationItemBinding abstractNotificationItemBinding10 = binding;
            z6.h_2.b(abstractNotificationItemBinding10);
            TextView tvTitle3 = abstractNotificationItemBinding10.tvTitle;
            tvTitle3.setVisibility(0);
        }
        // The message has no filter: an empty message is hidden (GONE), and any other message is
        // shown (VISIBLE).
        if (notificationModel.message.length() == 0) {
            AbstractNotificationItemBinding abstractNotificationItemBinding11 = binding;
            z6.h_2.b(abstractNotificationItemBinding11);
            TextView tvMessage = abstractNotificationItemBinding11.tvMessage;
            tvMessage.setVisibility(8);
        } else {
            AbstractNotificationItemBinding abstractNotificationItemBinding12 = binding;
            z6.h_2.b(abstractNotificationItemBinding12);
            TextView tvMessage2 = abstractNotificationItemBinding12.tvMessage;
            tvMessage2.setVisibility(0);
        }
        Bitmap bitmap2 = notificationModel.icon;
        // The marker is set only when a bitmap was put into the view. A null marker afterwards
        // means there was no icon, and the view is hidden.
        p6.f_2 unit;
        if (bitmap2 != null) {
            AbstractNotificationItemBinding abstractNotificationItemBinding13 = binding;
            z6.h_2.b(abstractNotificationItemBinding13);
            ImageView ivIcon = abstractNotificationItemBinding13.ivIcon;
            ivIcon.setImageBitmap(bitmap2);
            AbstractNotificationItemBinding abstractNotificationItemBinding14 = binding;
            z6.h_2.b(abstractNotificationItemBinding14);
            abstractNotificationItemBinding14.ivIcon.setVisibility(0);
            unit = p6.f_2.a;
        } else {
            unit = null;
        }
        if (unit == null) {
            AbstractNotificationItemBinding abstractNotificationItemBinding15 = binding;
            z6.h_2.b(abstractNotificationItemBinding15);
            ImageView ivIcon2 = abstractNotificationItemBinding15.ivIcon;
            ivIcon2.setVisibility(8);
        }
        // Same pattern for the big picture: no bitmap leaves the marker null, and the image view
        // is hidden.
        p6.f_2 empty = null;
        Bitmap bitmap3 = notificationModel.bigPicture;
        if (bitmap3 != null) {
            AbstractNotificationItemBinding abstractNotificationItemBinding16 = binding;
            z6.h_2.b(abstractNotificationItemBinding16);
            ImageView ivBigPicture = abstractNotificationItemBinding16.ivBigPicture;
            ivBigPicture.setImageBitmap(bitmap3);
            AbstractNotificationItemBinding abstractNotificationItemBinding17 = binding;
            z6.h_2.b(abstractNotificationItemBinding17);
            abstractNotificationItemBinding17.ivBigPicture.setVisibility(0);
            empty = p6.f_2.a;
        }
        if (empty == null) {
            AbstractNotificationItemBinding abstractNotificationItemBinding18 = binding;
            z6.h_2.b(abstractNotificationItemBinding18);
            ImageView ivBigPicture2 = abstractNotificationItemBinding18.ivBigPicture;
            ivBigPicture2.setVisibility(8);
        }
        // Actions arrive as one prebuilt string. The actions row is shown only when that string is
        // non-empty.
        if (notificationModel.actions.length() > 0) {
            AbstractNotificationItemBinding abstractNotificationItemBinding19 = binding;
            z6.h_2.b(abstractNotificationItemBinding19);
            abstractNotificationItemBinding19.tvActions.setText(notificationModel.actions);
            AbstractNotificationItemBinding abstractNotificationItemBinding20 = binding;
            z6.h_2.b(abstractNotificationItemBinding20);
            View llActions = abstractNotificationItemBinding20.llActions;
            llActions.setVisibility(0);
        } else {
            AbstractNotificationItemBinding abstractNotificationItemBinding21 = binding;
            z6.h_2.b(abstractNotificationItemBinding21);
            View llActions2 = abstractNotificationItemBinding21.llActions;
            llActions2.setVisibility(8);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        z6.h_2.e(inflater, "inflater");
        Dialog dialog = p0;
        if (dialog != null) {
            // Feature 1 removes the window title. It has to be requested before the dialog's
            // content is set, so it comes before inflation.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = p0;
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        // This is logged only when FragmentManager logging is on at verbose level (2).
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 2, 16973829");
        }
        this.i0 = 2;
        this.j0_3 = android.R.style.Theme;

        AbstractNotificationItemBinding binding = (AbstractNotificationItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_preview_notification, null, false, container);
        this.binding = binding;
        z6.h_2.b(binding);
        View root = binding.O;
        z6.h_2.d(root, "binding.root");
        return root;
    }

    @Override
    public void y() {
        this.N = true;
        // The binding is set again only in onCreateView, and the view setup reads it, so
        // onCreateView must have run first.
        this.binding = null;
    }
}
