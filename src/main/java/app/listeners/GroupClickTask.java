/*
 * Opens an options dialog for a tapped notification group. The dialog receives the group and a
 * ThemeDialogTask callback, and that callback can open a preview of the same group in the same
 * activity.
 */
package app.listeners;

import androidx.fragment.app.FragmentActivity;

import app.notifications.ui2.NotificationOptionsDialog;
import app.notifications.model.NotificationGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupClickTask extends Lambda implements Function1 {
    public final FragmentActivity activity;

    public GroupClickTask(FragmentActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        NotificationGroup notificationGroup = (NotificationGroup) obj;
        Intrinsics.checkNotNullParameter(notificationGroup, "it");
        // A new dialog is created on each tap, so each dialog holds only the group it was opened
        // for.
        NotificationOptionsDialog notificationOptionsDialog = new NotificationOptionsDialog();
        notificationOptionsDialog.notification = notificationGroup;
        // The callback carries the same group, so the preview it opens shows the group that
        // was tapped; both dialogs use the same tag.
        notificationOptionsDialog.callback = new ThemeDialogTask(notificationGroup, this.activity);
        // Both fields are set before show is called.
        notificationOptionsDialog.show(this.activity.getSupportFragmentManager(), "dialogThemeFragment");
        return Unit.INSTANCE;
    }
}
