/*
 * Handles the name typed into the new-group dialog. An empty name and a name that already exists
 * each end in their own toast and store nothing. A new name opens SelectAppsDialog and passes the
 * name and this dialog on to FavouritesAppsListener, which does the storing.
 */
package com.lanvavel.gecmisi.detectivestudio.activities;

import android.content.Context;
import android.widget.Toast;

import com.lanvavel.gecmisi.detectivestudio.R;

import app.notifications.ui2.InputDialog;
import app.notifications.ui2.SelectAppsDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the submitted group name. An empty name or an existing group only shows a toast; a new
 * name opens app selection.
 */
public final class FavouritesInputListener
implements InputDialog.InputListener {
    public final FavouritesActivity activity;
    public final InputDialog dialog;

    public FavouritesInputListener(FavouritesActivity activity, InputDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onSubmit(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        Context context;
        int messageId;
        // Only a zero-length name counts as empty, so a name made only of spaces passes this
        // check.
        if (text.length() == 0) {
            context = this.activity;
            messageId = R.string.addgrubfavori2;
        } else {
            // Nothing is stored at this point. The group is written only after apps are picked, in
            // FavouritesAppsListener, which receives the name.
            if (!this.activity.dbHelper.groupExists(text)) {
                SelectAppsDialog selectAppsDialog = new SelectAppsDialog();
                selectAppsDialog.show(this.activity.getSupportFragmentManager(), "SelectAppsDialog");
                // Assigned right after show(); the fragment transaction that show() commits runs
                // later on the main thread, so the listener is in place before any app can be
                // picked.
                selectAppsDialog.listener = new FavouritesAppsListener(this.activity, this.dialog, text);
                // Returns early, so no toast is shown when a new name leads to app selection.
                return;
            }
            context = this.activity;
            messageId = R.string.groupxxx;
        }
        // Reached for an empty name or an existing group; both toasts use the activity as context.
        Toast.makeText(context, context.getString(messageId), Toast.LENGTH_SHORT).show();
    }
}
