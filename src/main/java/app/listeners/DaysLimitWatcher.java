/*
 * Keeps the days-limit field in settings at 1 or more and saves its value under
 * "PREF_DAYS_LIMIT_COUNT" after each edit. Only afterTextChanged does any work.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanvavel.gecmisi.detectivestudio.activities.SettingActivity;

import app.databinding.SettingsBaseBinding;
import app.notifications.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

public final class DaysLimitWatcher implements TextWatcher {
    public final SettingActivity activity;

    public DaysLimitWatcher(SettingActivity activity) {
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        if (String.valueOf(editable).length() == 0) {
            SettingsBaseBinding binding = this.activity.binding;
            Intrinsics.checkNotNull(binding);
            // setText runs this watcher again with "1". That nested call takes the lower path and
            // saves 1 before this return is reached.
            binding.firstInput.setText("1");
            this.activity.getPrefs().putInt2(1, "PREF_DAYS_LIMIT_COUNT");
            return;
        }

        // Input such as "0" is replaced with "1". The nested call saves 1, and the save below then
        // reads the field again and saves 1 once more.
        if (Integer.parseInt(String.valueOf(editable)) < 1) {
            SettingsBaseBinding binding2 = this.activity.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.firstInput.setText("1");
        }
        int i = SettingActivity.ZERO_VALUE;
        PreferenceStore prefs = this.activity.getPrefs();
        SettingsBaseBinding binding3 = this.activity.binding;
        Intrinsics.checkNotNull(binding3);
        // The saved value is read back from the field, so it reflects any replacement made above
        // rather than the raw input.
        prefs.putInt2(Integer.parseInt(binding3.firstInput.getText().toString()), "PREF_DAYS_LIMIT_COUNT");
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
