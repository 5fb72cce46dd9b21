/*
 * Builds MainActivity's views once a biometric prompt succeeds, so the screen's content is set up
 * only after authentication passes.
 */
package app.listeners;

import android.hardware.biometrics.BiometricPrompt;

import com.lanvavel.gecmisi.detectivestudio.activities.MainActivity;

public final class MainBiometricCallback extends BiometricPrompt.AuthenticationCallback {
    public final MainActivity activity;

    public MainBiometricCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        super.onAuthenticationSucceeded(authenticationResult);
        int i = MainActivity.ZERO_VALUE;
        this.activity.setupViews();
    }
}
