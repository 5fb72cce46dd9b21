/*
 * Does nothing when a CancellationSignal on the settings screen is cancelled; onCancel only reads
 * a constant.
 */
package app.listeners;

import android.os.CancellationSignal;

import com.lanvavel.gecmisi.detectivestudio.activities.SettingActivity;

public final class SettingCancelListener implements CancellationSignal.OnCancelListener {
    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        int i = SettingActivity.ZERO_VALUE;
    }
}
