/*
 * Stores two notifications, searches for "lunch" through the keyboard's search action and expects
 * only the matching row, then checks that the close icon returns the results list to its
 * placeholder.
 */
package com.solratec.notification4u.ActivityUtil;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvavel.gecmisi.detectivestudio.R;
import com.solratec.notification4u.ConstantUtil.Constants;
import com.solratec.notification4u.Fixtures;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void findsNotificationsByTextAndCloseClearsTheSearch() {
        Context context = RuntimeEnvironment.getApplication();
        Fixtures.store(context, Constants.ItemType.NOTIFICATION, "com.mail", "Ann", "Lunch at noon");
        Fixtures.store(context, Constants.ItemType.NOTIFICATION, "com.mail", "Bob", "Meeting moved");
        Search search = Robolectric.buildActivity(Search.class).setup().get();
        RecyclerView results = search.findViewById(R.id.recycler_view_search);
        EditText field = search.findViewById(R.id.edit_search);

        // The lower-case query still finds "Lunch at noon", so matching ignores case.
        field.setText("lunch");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("Lunch at noon", Fixtures.text(Fixtures.row(results, 0), R.id.txt_text));

        View close = search.findViewById(R.id.image_close);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        // After close, row 0 is the placeholder titled "Search notifications".
        assertEquals("Search notifications", Fixtures.text(Fixtures.row(results, 0), R.id.txt_title));
    }
}
