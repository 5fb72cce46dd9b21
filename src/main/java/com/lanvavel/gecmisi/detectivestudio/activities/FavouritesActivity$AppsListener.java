package com.lanvavel.gecmisi.detectivestudio.activities;

import android.content.Context;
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
public final class FavouritesActivity$AppsListener
implements SelectAppsDialog.AppsListener {
    public final FavouritesActivity this$0;
    public final InputDialog val$dialog;
    public final String val$groupName;

    public FavouritesActivity$AppsListener(FavouritesActivity favouritesActivity, InputDialog inputDialog, String string) {
        this.this$0 = favouritesActivity;
        this.val$dialog = inputDialog;
        this.val$groupName = string;
    }

    @Override
    public void onAppsChanged(ArrayList items) {
        // The null check reports the parameter as "selected".
        Intrinsics.checkNotNullParameter(items, "selected");
        Toast.makeText((Context)this.this$0, (CharSequence)this.this$0.getString(R.string.groupg), (int)0).show();
        this.val$dialog.dismiss();
        this.this$0.dbHelper.createGroup(this.val$groupName, items);
        GroupAdapter adapter = this.this$0.favouritesAdapter;
        // The names are read back from the database after createGroup instead of appending the new
        // one, so the list matches what was stored.
        ArrayList groupNames = this.this$0.dbHelper.getGroupNames();
        adapter.items.clear();
        adapter.items.addAll(groupNames);
        adapter.notifyDataSetChanged();
    }
}
