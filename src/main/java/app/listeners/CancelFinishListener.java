/*
 * Finishes MainActivity when the CancellationSignal this listener is registered on is cancelled.
 */
package app.listeners;

import android.os.CancellationSignal;

import com.lanvavel.gecmisi.detectivestudio.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CancelFinishListener implements CancellationSignal.OnCancelListener {
    public final MainActivity activity;

    public CancelFinishListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onCancel() {
        MainActivity mainActivity = this.activity;
        int i = MainActivity.ZERO_VALUE;
        // checkNotNullParameter throws if the activity is null, so finish() is reached only with a
        // real activity.
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.finish();
    }
}
