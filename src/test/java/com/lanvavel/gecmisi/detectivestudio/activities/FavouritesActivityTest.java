/*
 * Drives FavouritesActivity through Robolectric to check how a favourites group is created. The
 * toolbar's add_group item opens an InputDialog tagged "input_dialog". A valid name leads on to a
 * SelectAppsDialog, and confirming the picked apps closes both dialogs and lists the group as a
 * card. A refused name shows a toast and never opens the picker. Every UI step is followed by
 * idling the main looper, because dialog and fragment changes are posted rather than applied at
 * once.
 */
package com.lanvavel.gecmisi.detectivestudio.activities;

import static com.lanvavel.gecmisi.detectivestudio.activities.BlockNotificationActivityTest.loadApps;
import static com.lanvavel.gecmisi.detectivestudio.activities.BlockNotificationActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvavel.gecmisi.detectivestudio.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.notifications.AppInfoRegistry;
import app.notifications.ui2.InputDialog;
import app.notifications.ui2.SelectAppsDialog;

@RunWith(RobolectricTestRunner.class)
public class FavouritesActivityTest {

    /**
     * AppInfoRegistry keeps its apps, listeners and loaded flag in statics that outlive a single
     * test, so all three are reset here to keep apps loaded by one test out of the next.
     */
    @After
    public void clearRegistry() {
        AppInfoRegistry.appInfoMap.clear();
        AppInfoRegistry.loadListeners.clear();
        AppInfoRegistry.loaded = false;
    }

    /**
     * Idling after the menu action lets the pending fragment transaction run. Without it,
     * findFragmentByTag would still return null.
     */
    private static InputDialog openAddGroup(FavouritesActivity a) {
        a.binding.toolbar.getMenu().performIdentifierAction(R.id.add_group, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return (InputDialog) a.getSupportFragmentManager().findFragmentByTag("input_dialog");
    }

    /**
     * Sets the field and presses confirm together. A refused name leaves the same dialog open, so
     * the caller can submit again on the same instance.
     */
    private static void submit(InputDialog dialog, String name) {
        dialog.binding.inputField.setText(name);
        dialog.binding.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addingAGroupWithTwoAppsListsItWithItsAppCount() throws InterruptedException {
        FavouritesActivity a = Robolectric.buildActivity(FavouritesActivity.class).setup().get();
        loadApps("com.mail", "Mail", "com.chat", "Chat", "com.game", "Game");
        FragmentManager fm = a.getSupportFragmentManager();
        submit(openAddGroup(a), "Work");

        SelectAppsDialog pick = (SelectAppsDialog) fm.findFragmentByTag("SelectAppsDialog");
        RecyclerView apps = pick.getBinding().rvApps;
        // The assertions below show the picker's rows in label order: Chat, Game, Mail. Rows 0 and
        // 2 therefore pick Chat and Mail, which gives an app count of "2" and the list "Chat,
        // Mail".
        row(apps, 0).performClick();
        row(apps, 2).performClick();
        pick.getBinding().confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(a.getString(R.string.groupg), ShadowToast.getTextOfLatestToast());
        assertNull(fm.findFragmentByTag("input_dialog"));
        assertNull(fm.findFragmentByTag("SelectAppsDialog"));
        View card = row(a.findViewById(R.id.rvFavourites), 0);
        assertEquals("Work", ((TextView) card.findViewById(R.id.tvGroupName)).getText().toString());
        assertEquals("2", ((TextView) card.findViewById(R.id.tvAppsCount)).getText().toString());
        assertEquals("Chat, Mail", ((TextView) card.findViewById(R.id.tvAppsList)).getText().toString());
    }

    @Test
    public void emptyOrTakenNameIsRefusedAndCancelCloses() {
        FavouritesActivity a = Robolectric.buildActivity(FavouritesActivity.class).setup().get();
        // Creates "Work" directly through dbHelper so the name is already taken when it is
        // submitted below. The empty name is tried first, then the taken one, and each must leave
        // its own toast.
        a.dbHelper.createGroup("Work", new ArrayList<>());
        FragmentManager fm = a.getSupportFragmentManager();
        InputDialog dialog = openAddGroup(a);

        submit(dialog, "");
        assertEquals(a.getString(R.string.addgrubfavori2), ShadowToast.getTextOfLatestToast());
        submit(dialog, "Work");
        assertEquals(a.getString(R.string.groupxxx), ShadowToast.getTextOfLatestToast());
        assertNull(fm.findFragmentByTag("SelectAppsDialog"));

        // After two refusals the dialog is still attached, and cancel must remove it from the
        // FragmentManager.
        dialog.binding.cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fm.findFragmentByTag("input_dialog"));
    }
}
