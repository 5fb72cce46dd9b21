/*
 * Passes the current text of the app search field to the dialog's adapter filter on every change;
 * the before and after callbacks do nothing.
 */
package app.notifications.ui2;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {

    public final SelectAppsDialog dialog;

    public SearchTextWatcher(SelectAppsDialog selectAppsDialog) {
        this.dialog = selectAppsDialog;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The whole current text is sent each time, not only the changed range.
        dialog.adapter.filter(String.valueOf(s));
    }
}
