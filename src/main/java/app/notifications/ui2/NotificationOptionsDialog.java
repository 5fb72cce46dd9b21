/*
 * Shows an options dialog for one NotificationGroup, with buttons to open, delete and preview it
 * and to open its live notification. onCreateView inflates the layout into binding and makes the
 * window background transparent. onViewCreated then fills in the app label from AppInfoRegistry
 * and attaches a listener to each of the four buttons, and onStart sizes the window. binding must
 * be set by onCreateView before onViewCreated reads it, and it is cleared again in onDestroyView.
 * Every button listener is given this dialog instance.
 */
package app.notifications.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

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
import app.notifications.model.AppInfo;
import app.notifications.model.NotificationGroup;
import app.notifications.AppInfoRegistry;
import app.notifications.NotificationDatabase;

/**
 * Options dialog for one notification. The caller sets notification before the view is
 * built. A null notification leaves the title blank and keeps the open-notification button shown.
 */
public final class NotificationOptionsDialog extends DialogFragment {
    public NotificationGroup notification;
    public NotificationDatabase database;
    public AbstractItemActionsBinding binding;
    public Function0<Unit> callback;

    @Override
    public void onStart() {
        super.onStart();
        // The width is 85% of the screen, so a 1080-pixel-wide display gives 918; the height of -2
        // is WRAP_CONTENT, so the dialog is as tall as its content.
        int displayWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.85);
        Dialog dialog = getDialog();
        // This throws if the fragment runs without a dialog, for example when it is embedded as a
        // plain fragment.
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(displayWidth, -2);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = requireContext();
        // A new NotificationDatabase is built on each view creation from the fragment's context,
        // which requireContext makes sure exists.
        database = new NotificationDatabase(context);
        AppInfo appInfo = null;
        NotificationGroup current = notification;
        if (current != null && current.packageName != null) {
            // The label comes only from the registry's in-memory map, so an app that has not been
            // loaded there also leaves the title blank.
            appInfo = AppInfoRegistry.appInfoMap.get(current.packageName);
        }
        AbstractItemActionsBinding abstractItemActionsBinding = binding;
        Intrinsics.checkNotNull(abstractItemActionsBinding);
        TextView appNameText = abstractItemActionsBinding.appName;
        appNameText.setText(appInfo != null ? appInfo.label : null);
        NotificationGroup notificationModel = notification;
        // Without a matching entry in the service there is nothing for this button to act on
        if (notificationModel != null && NotificationService.Companion.findActiveNotification(notificationModel) == null) {
            AbstractItemActionsBinding abstractItemActionsBinding2 = binding;
            Intrinsics.checkNotNull(abstractItemActionsBinding2);
            View openNotificationButton = abstractItemActionsBinding2.actionItem;
            openNotificationButton.setVisibility(View.GONE);
        }
        AbstractItemActionsBinding abstractItemActionsBinding3 = binding;
        Intrinsics.checkNotNull(abstractItemActionsBinding3);
        // The open-app and open-notification buttons share ActionClickListener, and only the second
        // argument (0 or 1) tells them apart.
        abstractItemActionsBinding3.openItem.setOnClickListener(new ActionClickListener(this, 0));
        AbstractItemActionsBinding abstractItemActionsBinding4 = binding;
        Intrinsics.checkNotNull(abstractItemActionsBinding4);
        // Delete and preview reuse the shared listener classes with the code 5 and this dialog;
        // SelectAppsDialog passes 6 to the same classes.
        abstractItemActionsBinding4.deleteItem.setOnClickListener(new MultiActionClickListener(5, this));
        AbstractItemActionsBinding abstractItemActionsBinding5 = binding;
        Intrinsics.checkNotNull(abstractItemActionsBinding5);
        abstractItemActionsBinding5.previewItem.setOnClickListener(new SecondaryActionClickListener(5, this));
        AbstractItemActionsBinding abstractItemActionsBinding6 = binding;
        Intrinsics.checkNotNull(abstractItemActionsBinding6);
        abstractItemActionsBinding6.actionItem.setOnClickListener(new ActionClickListener(this, 1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A ColorDrawable with ARGB value 0 is fully transparent, so only the inflated
                // layout's own background is drawn.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        // attachToRoot is false because the fragment attaches the returned root itself.
        AbstractItemActionsBinding binding = ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_notification_options, container, false, null);
        this.binding = binding;
        Intrinsics.checkNotNull(binding);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed views; any later read of binding in this
        // class fails its checkNotNull.
        this.binding = null;
    }
}
