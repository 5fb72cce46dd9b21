/*
 * Drives NotificationOptionsDialog through SearchActivity. Each test stores notifications,
 * searches, taps the first result and acts on the options dialog it opens. It then checks the
 * database, the list, the preview dialog or the started activity. The main looper is idled after
 * each click so fragment transactions and posted work finish.
 */
package app.notifications.ui2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanvavel.gecmisi.detectivestudio.activities.SearchActivity;
import com.lanvavel.gecmisi.detectivestudio.activities.SearchActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.notifications.DateFormats;
import app.notifications.NotificationDatabase;

@RunWith(RobolectricTestRunner.class)
public class NotificationOptionsDialogTest {

    /**
     * Kept so a test can recreate the activity.
     */
    private ActivityController<SearchActivity> controller;
    private SearchActivity activity;

    /** Searches for query, taps the first row and returns the options dialog it opens. */
    private NotificationOptionsDialog openOptions(String query) {
        controller = Robolectric.buildActivity(SearchActivity.class).setup();
        activity = controller.get();
        // The search helper returns the first result's view holder, and clicking it opens the
        // options dialog.
        SearchActivityTest.search(activity, query).itemView.performClick();
        shadowOf(getMainLooper()).idle();
        // The options dialog is added under this tag.
        return (NotificationOptionsDialog) activity.getSupportFragmentManager().findFragmentByTag("dialogThemeFragment");
    }

    @Test
    public void deleteAfterConfirmationRemovesTheNotificationFromDatabaseAndOpenList() {
        SearchActivityTest.store("com.mail", "Mail", "Lunch at noon", 1000L);
        long newest = SearchActivityTest.store("com.mail", "Mail", "Lunch moved", 2000L);
        NotificationOptionsDialog options = openOptions("lunch");
        // Both rows match "lunch"; the first row, and so the dialog, is the newer one stored at
        // 2000.
        assertEquals(newest, options.notification.id);

        // Delete asks for confirmation first; the confirmation dialog is found by an empty tag.
        options.binding.deleteItem.performClick();
        shadowOf(getMainLooper()).idle();
        FragmentManager fm = activity.getSupportFragmentManager();
        ((ConfirmationDialog) fm.findFragmentByTag("")).binding.confirmButton.performClick();
        shadowOf(getMainLooper()).idle();

        // A fresh database object reads what the dialog's deletion left behind.
        try (Cursor left = new NotificationDatabase(activity).queryAllNotifications()) {
            assertEquals(1, left.getCount());
            left.moveToFirst();
            // Column 3 holds the text passed to store as its third argument.
            assertEquals("Lunch at noon", left.getString(3));
        }
        // The open list drops the row too, without a new search.
        assertEquals(1, activity.adapter.getItemCount());
    }

    @Test
    public void previewShowsTheStoredTitleTextAndTime() {
        SearchActivityTest.store("com.mail", "Mail", "Lunch at noon", 1000L);
        openOptions("lunch").binding.previewItem.performClick();
        shadowOf(getMainLooper()).idle();

        // The preview reuses the options dialog's tag.
        NotificationPreviewDialog preview = (NotificationPreviewDialog) activity.getSupportFragmentManager().findFragmentByTag("dialogThemeFragment");
        assertEquals("Mail", preview.binding.titleText.getText().toString());
        assertEquals("Lunch at noon", preview.binding.messageText.getText().toString());
        // The time comes from DateFormats.currentFormat applied to the stored 1000 ms value.
        assertEquals(DateFormats.currentFormat.format(1000L), preview.binding.timeText.getText().toString());

        // Recreated (rotation) without its notification, the preview closes.
        controller.recreate();
        shadowOf(getMainLooper()).idle();
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments())
            assertFalse(f instanceof NotificationPreviewDialog);
    }

    @Test
    public void openStartsTheAppOrToastsWhenItHasNoLauncher() {
        SearchActivityTest.store("com.gone", "Gone", "Lunch at noon", 1000L);
        NotificationOptionsDialog options = openOptions("lunch");
        // This notification's options hide the action entry.
        assertEquals(View.GONE, options.binding.actionItem.getVisibility());
        options.binding.openItem.performClick();
        // com.gone is not installed, so the open tap only shows a toast.
        assertEquals("There is no package available in android", ShadowToast.getTextOfLatestToast());

        // A fresh activity and dialog for the second case.
        options = openOptions("lunch");
        // Pointing the notification at the test app itself gives it a package that has a launch
        // intent.
        options.notification.packageName = activity.getPackageName();
        options.binding.openItem.performClick();
        assertEquals(activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }
}
