/*
 * When a dialog button is clicked, opens the system settings screen where apps are granted access
 * to read notifications.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.lanvavel.gecmisi.detectivestudio.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingsListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public NotificationSettingsListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Context context = this.activity;
        int i = MainActivity.ZERO_VALUE;
        Intrinsics.checkNotNullParameter(context, "this$0");
        // The activity serves as the context that starts the settings screen.
        context.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
    }
}
