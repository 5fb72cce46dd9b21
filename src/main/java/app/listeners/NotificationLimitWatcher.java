/*
 * Keeps the notification-limit field in settings between 10 and 5000 and saves the value under
 * "PREF_NOTIFICATION_LIMIT" after each edit. Only afterTextChanged does any work.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanvavel.gecmisi.detectivestudio.activities.SettingActivity;

import app.databinding.SettingsBaseBinding;
import app.notifications.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationLimitWatcher implements TextWatcher {
    public final SettingActivity activity;

    public NotificationLimitWatcher(SettingActivity activity) {
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        if (String.valueOf(editable).length() == 0) {
            SettingsBaseBinding binding = this.activity.binding;
            Intrinsics.checkNotNull(binding);
            // An empty field is reset to "10". The nested call caused by setText saves 10, and
            // this branch then saves 10 again.
            binding.secondInput.setText("10");
            this.activity.getPrefs().putInt2(10, "PREF_NOTIFICATION_LIMIT");
            return;
        }
        int limit = Integer.parseInt(String.valueOf(editable));
        // Out-of-range input is replaced in the field: "3" becomes "10" and "9000" becomes "5000".
        // The replacement re-enters this watcher, which saves the clamped value.
        if (limit < 10) {
            SettingsBaseBinding binding2 = this.activity.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.secondInput.setText("10");
        } else if (limit > 5000) {
            SettingsBaseBinding binding3 = this.activity.binding;
            Intrinsics.checkNotNull(binding3);
            binding3.secondInput.setText("5000");
        }

        int i = SettingActivity.ZERO_VALUE;
        PreferenceStore prefs = this.activity.getPrefs();
        SettingsBaseBinding binding4 = this.activity.binding;
        Intrinsics.checkNotNull(binding4);
        // Read back from the field after any clamping, so "9000" saves 5000 rather than 9000.
        prefs.putInt2(Integer.parseInt(binding4.secondInput.getText().toString()), "PREF_NOTIFICATION_LIMIT");
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
