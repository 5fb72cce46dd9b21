package app.notifications;

import android.view.View;

import androidx.appcompat.app.b_2;

public final class DismissClickListener implements View.OnClickListener {
    public final b_2 dialog;

    public DismissClickListener(b_2 dialog) {
        this.dialog = dialog;
    }

    /**
     * Any click only closes the dialog; nothing is saved.
     */
    public final void onClick(View it) { this.dialog.dismiss(); }
}
