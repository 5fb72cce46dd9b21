/*
 * When a dialog button is clicked, sends the user to the system screen that asks to exempt this
 * app from battery optimizations. The result comes back to MainActivity under its
 * permissionRequestCode.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lanvavel.gecmisi.detectivestudio.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryOptimizationListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public BatteryOptimizationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MainActivity mainActivity = this.activity;
        int i = MainActivity.ZERO_VALUE;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
        // The data URI names this app's package, so the system request targets this app alone and
        // not a list of all apps.
        intent.setData(Uri.parse("package:" + mainActivity.getPackageName()));
        mainActivity.startActivityForResult(intent, mainActivity.permissionRequestCode);
    }
}
