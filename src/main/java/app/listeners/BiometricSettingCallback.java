/*
 * Flips the biometric switch on the settings screen once a biometric prompt succeeds, then saves
 * the switch's new state. Because the flip happens only in this success callback, turning the lock
 * on or off takes a successful authentication.
 */
package app.listeners;

import android.hardware.biometrics.BiometricPrompt;

import com.lanvavel.gecmisi.detectivestudio.activities.SettingActivity;

import app.databinding.SettingsBaseBinding;
import app.notifications.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricSettingCallback extends BiometricPrompt.AuthenticationCallback {
    public final SettingActivity activity;

    public BiometricSettingCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        super.onAuthenticationSucceeded(authenticationResult);
        SettingsBaseBinding binding = this.activity.binding;
        Intrinsics.checkNotNull(binding);
        SettingsBaseBinding binding2 = this.activity.binding;
        Intrinsics.checkNotNull(binding2);
        // The checked state is inverted; a switch that was on becomes off. The save below reads
        // the switch after this change.
        binding.switchOne.setChecked(!binding2.switchOne.isChecked());

        PreferenceStore prefs = this.activity.getPrefs();
        SettingsBaseBinding binding3 = this.activity.binding;
        Intrinsics.checkNotNull(binding3);
        // Stored under "pref_biometric" with the value after the flip.
        prefs.putBoolean2("pref_biometric", binding3.switchOne.isChecked());
    }
}
