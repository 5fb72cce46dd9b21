/*
 * Colours each match of a search query inside a text by giving the TextView a SpannableString with
 * one ForegroundColorSpan per match.
 */
package app.notifications.ui;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.Locale;

public final class TextHighlighter {
    /**
     * Sets text on the view with every occurrence of query (ignoring case) drawn in color.
     */
    public static void setHighlightedText(TextView view, String text, String query, int color) {
        // A null text or query, or an empty query, sets the text as it is with no spans.
        if (text == null || query == null || query.length() == 0) {
            view.setText(text);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        String lowerText = text.toLowerCase(Locale.ROOT);
        String lowerQuery = query.toLowerCase(Locale.ROOT);
        int start = lowerText.indexOf(lowerQuery);
        while (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), start, start + lowerQuery.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the end of the last match, so matches never overlap. In
            // "Hello hello" with the query "LL", the spans cover 2 to 4 and 8 to 10; in "aaa" with
            // the query "aa", only 0 to 2 is coloured.
            start = lowerText.indexOf(lowerQuery, start + lowerQuery.length());
        }
        view.setText(spannable);
    }
}
