/*
 * Checks SearchActivity's text search over stored notifications. Typing a query lists the matching
 * rows and highlights the match inside the summary text. The close icon clears both the query and
 * the results, and back finishes the screen. The store and search helpers are public and static so
 * other tests can use them too.
 */
package com.lanvavel.gecmisi.detectivestudio.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.notifications.NotificationDatabase;
import app.notifications.ui.NotificationAdapter;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /** Stores a notification the way the listener service would; returns its id. */
    public static long store(String pkg, String title, String message, long time) {
        // Only package, title, message and post time are set. The return value is the row id that
        // SQLiteDatabase.insert gives, or -1 if the insert fails.
        NotificationDatabase db = new NotificationDatabase(RuntimeEnvironment.getApplication());
        ContentValues values = new ContentValues();
        values.put(db.packageNameColumn, pkg);
        values.put(db.titleColumn, title);
        values.put(db.messageColumn, message);
        values.put(db.postTimeColumn, time);
        return db.getWritableDatabase().insert(db.notificationTable, null, values);
    }

    /** Types query into the search field and returns the first bound row. */
    public static NotificationAdapter.NotificationViewHolder search(SearchActivity activity, String query) {
        activity.binding.etSearch.setText(query);
        // Idling lets whatever the text change posts run before the list is read.
        shadowOf(getMainLooper()).idle();
        RecyclerView list = activity.binding.rvNotifications;
        // An exact 480x800 measure and layout makes the RecyclerView bind its visible rows.
        // Without them, findViewHolderForAdapterPosition(0) returns null even when results exist,
        // as it also does when nothing matched.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return (NotificationAdapter.NotificationViewHolder) list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void typingFindsNotificationsByAWordOfTheirTextHighlightedAndCloseClearsIt() {
        store("com.mail", "Mail", "Lunch at noon", 1000L);
        store("com.chat", "Chat", "Meeting moved", 2000L);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();

        // The query is lowercase while the text reads "Lunch", so the match ignores case. Exactly
        // one ForegroundColorSpan falls within characters 0 to 5, the matched word, and only the
        // Mail notification is listed.
        NotificationAdapter.NotificationViewHolder row = search(activity, "lunch");
        assertEquals(1, activity.adapter.getItemCount());
        CharSequence text = row.binding.summaryText.getText();
        assertEquals("Lunch at noon", text.toString());
        assertEquals(1, ((Spanned) text).getSpans(0, 5, ForegroundColorSpan.class).length);
        assertEquals(View.VISIBLE, activity.binding.imgClose.getVisibility());

        // Close empties the field and the results, down to 0 rows, and hides itself again.
        activity.binding.imgClose.performClick();
        assertEquals("", activity.binding.etSearch.getText().toString());
        assertEquals(0, activity.adapter.getItemCount());
        assertEquals(View.GONE, activity.binding.imgClose.getVisibility());

        activity.binding.imgBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
