/*
 * Runs once apps have been picked for a new favourites group. It confirms with a toast, closes the
 * name dialog, stores the group under the name typed earlier, and refreshes the favourites
 * adapter. The name and dialog come from FavouritesInputListener, which builds this listener only
 * for a name that did not exist yet.
 */
package com.lanvavel.gecmisi.detectivestudio.activities;

import android.widget.Toast;

import com.lanvavel.gecmisi.detectivestudio.R;

import java.util.ArrayList;

import app.notifications.ui.GroupAdapter;
import app.notifications.ui2.InputDialog;
import app.notifications.ui2.SelectAppsDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the named group from the picked apps, then reloads the favourites list from the
 * database.
 */
public final class FavouritesAppsListener
implements SelectAppsDialog.AppsListener {
    public final FavouritesActivity activity;
    /**
     * The name-input dialog, which stays open through app selection and is dismissed only here.
     */
    public final InputDialog dialog;
    /**
     * Checked by FavouritesInputListener as not empty and not yet a group before this listener was
     * made.
     */
    public final String groupName;

    public FavouritesAppsListener(FavouritesActivity activity, InputDialog dialog, String groupName) {
        this.activity = activity;
        this.dialog = dialog;
        this.groupName = groupName;
    }

    @Override
    public void onAppsChanged(ArrayList items) {
        // The null check reports the parameter as "selected".
        Intrinsics.checkNotNullParameter(items, "selected");
        Toast.makeText(this.activity, this.activity.getString(R.string.groupg), Toast.LENGTH_SHORT).show();
        this.dialog.dismiss();
        // Runs after the dismiss, so the group is written only once, when apps are picked;
        // cancelling app selection stores nothing.
        this.activity.dbHelper.createGroup(this.groupName, items);
        GroupAdapter adapter = this.activity.favouritesAdapter;
        // The names are read back from the database after createGroup instead of appending the new
        // one, so the list matches what was stored.
        ArrayList groupNames = this.activity.dbHelper.getGroupNames();
        adapter.items.clear();
        adapter.items.addAll(groupNames);
        // The whole list is replaced, so every row is rebound.
        adapter.notifyDataSetChanged();
    }
}
