package app.notifications.ui2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.lanvavel.gecmisi.detectivestudio.R;
import com.lanvavel.gecmisi.detectivestudio.services.NotificationService;

import app.databinding.AbstractItemActionsBinding;
import app.listeners.MultiActionClickListener;
import app.listeners.SecondaryActionClickListener;
import models.AppInfo;
import models.NotificationGroup;
import app.notifications.AppInfoRegistry;
import app.notifications.NotificationDatabase;

/**
 * Options dialog for one notification group. The caller sets notification before the view is
 * built. A null notification leaves the title blank and keeps the delete button shown.
 */
public final class NotificationOptionsDialog extends DialogFragment {
    public NotificationGroup notification;
    public NotificationDatabase database;
    public AbstractItemActionsBinding binding;
    public y6.a_2<p6.f_2> callback;

    @Override
    public void E() {
        super.E();
        // Width is 85% of the screen, e.g. 1080 px gives 918. Height wraps the content (-2 is
        // wrap_content).
        int displayWidth = (int) (k().getDisplayMetrics().widthPixels * 0.85);
        int displayHeight = k().getDisplayMetrics().heightPixels;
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
        Context context = J();
        database = new NotificationDatabase(context);
        AppInfo appInfo = null;
        NotificationGroup current = notification;
        if (current != null && current.packageName != null) {
            appInfo = AppInfoRegistry.appInfoMap.get(current.packageName);
        }
        AbstractItemActionsBinding abstractItemActionsBinding = binding;
        z6.h_2.b(abstractItemActionsBinding);
        TextView btnTitle = abstractItemActionsBinding.btnTitle;
        // The title is the app name from the registry, or empty text when the package has no
        // entry.
        btnTitle.setText(appInfo != null ? appInfo.name : null);
        NotificationGroup notificationModel = notification;
        // Without a matching entry in the service there is nothing for this button to act on
        if (notificationModel != null && NotificationService.Companion.findActiveNotification(notificationModel) == null) {
            AbstractItemActionsBinding abstractItemActionsBinding2 = binding;
            z6.h_2.b(abstractItemActionsBinding2);
            View deleteBtn = abstractItemActionsBinding2.deleteBtn;
            deleteBtn.setVisibility(8);
        }
        AbstractItemActionsBinding abstractItemActionsBinding3 = binding;
        z6.h_2.b(abstractItemActionsBinding3);
        // The action and delete buttons share ActionClickListener, and only the second argument (0
        // or 1) tells them apart.
        abstractItemActionsBinding3.actionBtn.setOnClickListener(new ActionClickListener(this, 0));
        AbstractItemActionsBinding abstractItemActionsBinding4 = binding;
        z6.h_2.b(abstractItemActionsBinding4);
        abstractItemActionsBinding4.multiActionBtn.setOnClickListener(new MultiActionClickListener(5, this));
        AbstractItemActionsBinding abstractItemActionsBinding5 = binding;
        z6.h_2.b(abstractItemActionsBinding5);
        abstractItemActionsBinding5.secondaryActionBtn.setOnClickListener(new SecondaryActionClickListener(5, this));
        AbstractItemActionsBinding abstractItemActionsBinding6 = binding;
        z6.h_2.b(abstractItemActionsBinding6);
        abstractItemActionsBinding6.deleteBtn.setOnClickListener(new ActionClickListener(this, 1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        z6.h_2.e(inflater, "inflater");
        Dialog dialog = p0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background means only the layout's own shape is drawn.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        AbstractItemActionsBinding binding = (AbstractItemActionsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_notification_options, container, false, null);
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
