/*
 * Reacts to edits of the search field on the block-notification screen. It shows the clear button
 * only while the field holds text, and it filters the apps adapter by the current text. Only
 * afterTextChanged does any work; the other two callbacks are empty.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lanvavel.gecmisi.detectivestudio.activities.BlockNotificationActivity;

import app.notifications.ui.BlockedAppsAdapter;
import app.databinding.BlockNotificationBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BlockSearchWatcher implements TextWatcher {
    public final BlockNotificationActivity activity;

    public BlockSearchWatcher(BlockNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        BlockNotificationBinding binding = this.activity.binding;
        Intrinsics.checkNotNull(binding);
        CharSequence text = binding.searchInput.getText();
        Intrinsics.checkNotNull(text);
        // The text is read back from the field through the binding, not taken from the editable
        // passed in.
        if (text.length() == 0) {
            BlockNotificationBinding binding2 = this.activity.binding;
            Intrinsics.checkNotNull(binding2);
            // An empty field hides the button.
            binding2.closeButton.setVisibility(View.GONE);
        } else {
            BlockNotificationBinding binding3 = this.activity.binding;
            Intrinsics.checkNotNull(binding3);
            binding3.closeButton.setVisibility(View.VISIBLE);
        }
        BlockNotificationActivity blockNotificationActivity = this.activity;
        BlockedAppsAdapter blockedAppsAdapter = blockNotificationActivity.appsAdapter;
        BlockNotificationBinding binding4 = blockNotificationActivity.binding;
        Intrinsics.checkNotNull(binding4);
        // Filtering runs on every change, including the one that empties the field. Clearing the
        // search therefore gives the adapter an empty query.
        blockedAppsAdapter.filter(String.valueOf(binding4.searchInput.getText()));
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
