/*
 * Ends the whole app from a dialog button when built with mode 0; with any other mode the click
 * has no effect.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lanvavel.gecmisi.detectivestudio.activities.MainActivity;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    // 0 exits the app; any other value does nothing.
    public final int mode;

    public ExitDialogListener(int mode) {
        this.mode = mode;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0: {
                int i = MainActivity.ZERO_VALUE;
                // System.exit ends the process, so the throw below runs only if exit returns. It
                // also keeps this case from falling through.
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            default: {
                int i = MainActivity.ZERO_VALUE;
                break;
            }
        }
    }
}
