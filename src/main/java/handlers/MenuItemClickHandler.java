/*
 * Handles toolbar item taps for two screens, chosen by mode. Mode 0 casts target to MainActivity
 * and opens search or favourites. Mode 1 casts it to GroupNotificationsActivity and opens either
 * an app picker for the group or a delete confirmation. Each dialog gets a listener object built
 * around the activity, and that listener receives the dialog's result. Handled items return true
 * and anything else returns false.
 */
package handlers;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lanvavel.gecmisi.detectivestudio.R;
import com.lanvavel.gecmisi.detectivestudio.activities.FavouritesActivity;
import com.lanvavel.gecmisi.detectivestudio.activities.MainActivity;
import com.lanvavel.gecmisi.detectivestudio.activities.SearchActivity;
import com.lanvavel.gecmisi.detectivestudio.activities.GroupNotificationsActivity;
import com.lanvavel.gecmisi.detectivestudio.activities.GroupNotificationsAppsListener;
import com.lanvavel.gecmisi.detectivestudio.activities.GroupNotificationsConfirmationListener;

import app.notifications.ui2.ConfirmationDialog;
import app.notifications.ui2.SelectAppsDialog;

/**
 * Toolbar menus by mode: 0 the main screen, 1 a group's screen.
 */
public final class MenuItemClickHandler implements Toolbar.OnMenuItemClickListener {
    public final int mode;
    /**
     * Must be the activity type that mode expects; a mismatch throws ClassCastException at the
     * first tap.
     */
    public final Object target;

    public MenuItemClickHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // A mode other than 0 or 1 handles nothing and reaches the false return.
        switch (mode) {
            case 0: {
                final MainActivity activity = (MainActivity) target;
                // Both main-screen items start a plain activity with no extras.
                if (item.getItemId() == R.id.action_search) {
                    activity.startActivity(new Intent(activity, SearchActivity.class));
                    return true;
                }
                if (item.getItemId() == R.id.action_favourites) {
                    activity.startActivity(new Intent(activity, FavouritesActivity.class));
                    return true;
                }
            } break;
            case 1: {
                final GroupNotificationsActivity activity = (GroupNotificationsActivity) target;
                if (item.getItemId() == R.id.edit_apps) {
                    // The picker opens with the group's current apps ticked.
                    SelectAppsDialog dialog = new SelectAppsDialog();
                    dialog.adapter.selectedPackages.addAll(activity.getDbHelper().getGroupPackageNames(activity.getGroupName()));
                    dialog.listener = new GroupNotificationsAppsListener(activity);
                    dialog.show(activity.getSupportFragmentManager(), "SelectAppsDialog");
                    return true;
                }
                if (item.getItemId() == R.id.delete_group) {
                    // Nothing is deleted here; only the dialog's listener receives the answer.
                    ConfirmationDialog dialog = new ConfirmationDialog("Are you sure?", "Delete group?");
                    dialog.listener = new GroupNotificationsConfirmationListener(activity);
                    dialog.show(activity.getSupportFragmentManager(), "ConfirmationDialog");
                    return true;
                }
            } break;
        }
        // False tells the toolbar the tap went unhandled, for example any other item on the main
        // screen.
        return false;
    }
}
