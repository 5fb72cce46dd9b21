/*
 * Opens an input dialog for a new group name from the favourites toolbar. A
 * FavouritesInputListener that holds both the activity and the dialog receives the input.
 */
package menu;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lanvavel.gecmisi.detectivestudio.activities.FavouritesActivity;
import com.lanvavel.gecmisi.detectivestudio.activities.FavouritesInputListener;

import app.notifications.ui2.InputDialog;

/**
 * The favourites toolbar menu: its item adds a group.
 */
public final class FavouritesMenuListener implements Toolbar.OnMenuItemClickListener {
    public final FavouritesActivity activity;

    public FavouritesMenuListener(FavouritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every item opens this dialog whatever its id, and the field starts empty.
        InputDialog dialog = new InputDialog("Add Group", "Enter group name below", "");
        dialog.listener = new FavouritesInputListener(activity, dialog);
        dialog.show(activity.getSupportFragmentManager(), "input_dialog");
        // The tap is always reported as handled.
        return true;
    }
}
