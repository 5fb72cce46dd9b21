/*
 * Handles a dialog button without doing work of its own. Both modes only read a constant from an
 * activity and return.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lanvavel.gecmisi.detectivestudio.activities.MainActivity;
import com.lanvavel.gecmisi.detectivestudio.activities.SettingActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogDismissListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Mode 0 reads MainActivity's constant and every other mode reads SettingActivity's;
        // neither branch changes any state.
        switch (this.mode) {
            case 0: {
                int i = MainActivity.ZERO_VALUE;
                return;
            }
            default: {
                int i = SettingActivity.ZERO_VALUE;
                return;
            }
        }
    }
}
