package handlers;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

/**
 * Toolbar menus by mode: 0 the main screen, 1 a group's screen.
 */
public final class MenuItemClickHandler implements Toolbar.OnMenuItemClickListener {
    public final int mode;
    public final Object target;

    public MenuItemClickHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }
}
