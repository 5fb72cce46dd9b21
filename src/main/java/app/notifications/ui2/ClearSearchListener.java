/*
 * Clears the app search filter on the dialog's adapter each time AppInfoRegistry reports that apps
 * have loaded.
 */
package app.notifications.ui2;

import app.notifications.AppInfoRegistry;

public final class ClearSearchListener implements AppInfoRegistry.AppLoadListener {

    public final SelectAppsDialog dialog;

    public ClearSearchListener(SelectAppsDialog selectAppsDialog) {
        this.dialog = selectAppsDialog;
    }

    @Override
    public void onLoaded() {
        dialog.adapter.filter("");
    }
}
