/*
 * Shows a preview dialog for one notification group. It keeps the group and activity passed in,
 * and each time it is invoked it creates a new NotificationPreviewDialog for that group and shows
 * it with the activity's fragment manager.
 */
package app.listeners;

import androidx.fragment.app.FragmentActivity;

import app.notifications.ui2.NotificationPreviewDialog;
import app.notifications.model.NotificationGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThemeDialogTask extends Lambda implements Function0 {
    public final NotificationGroup group;
    public final FragmentActivity activity;

    public ThemeDialogTask(NotificationGroup group, FragmentActivity activity) {
        super(0);
        this.group = group;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        NotificationPreviewDialog notificationPreviewDialog = new NotificationPreviewDialog(this.group);
        // Uses the same tag as the options dialog shown by GroupClickTask.
        notificationPreviewDialog.show(this.activity.getSupportFragmentManager(), "dialogThemeFragment");
        return Unit.INSTANCE;
    }
}
