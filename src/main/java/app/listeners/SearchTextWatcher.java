package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lanvavel.gecmisi.detectivestudio.activities.SearchActivity;

/**
 * Shows the search screen's close button only while the query has text, and searches for it. Only
 * afterTextChanged does any work; the other two callbacks are empty.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;

    public SearchTextWatcher(final SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

    }

    @Override
    public void afterTextChanged(final Editable s) {
        // An empty query gives GONE rather than INVISIBLE, so the button also gives up its space
        // in the layout.
        int visibility = String.valueOf(s).length() > 0 ? View.VISIBLE : View.GONE;

        // Show the close button only while there is text
        activity.binding.imgClose.setVisibility(visibility);
        activity.search(String.valueOf(s));

    }
}
