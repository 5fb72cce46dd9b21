/*
 * Clicks on the settings screen's theme, smart filter, image and app icon rows are handled. Two
 * branches open dialogs that report back to the settings screen, through DarkModeSelectListener or
 * IconPickerListener. The other two flip a switch and save its new state. The image toggle also
 * sends a local ACTION_UPDATE_ADAPTER broadcast so receivers in the app can refresh.
 */
package app.listeners;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.Intent;
import android.view.View;

import app.notifications.ui2.AppIconDialog;
import com.lanvavel.gecmisi.detectivestudio.activities.SettingActivity;
import dialogs.ThemeDialogFragment;

public final class SettingsToggleClickListener implements View.OnClickListener {

    public final int action;
    public final SettingActivity settingsActivity;

    public SettingsToggleClickListener(final int action, final SettingActivity settingsActivity) {
        this.action = action;
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(final View view) {

        switch (action) {
            case 0: {
                final SettingActivity settings = settingsActivity;
                final int ZERO_VALUE = SettingActivity.ZERO_VALUE;

                final ThemeDialogFragment dialog =
                        new ThemeDialogFragment();

                // The listener is set before show, because MultiActionClickListener action 7 calls
                // it without a null check.
                dialog.listener =
                        new DarkModeSelectListener(
                                settings);

                // The dialog receives the stored darkModeStatus as its current theme.
                dialog.currentTheme = settings.darkModeStatus;
                dialog.show(settings.getSupportFragmentManager(), "MyCustomFragment");
            } break;
            case 1: {
                final SettingActivity settings = settingsActivity;
                final int ZERO_VALUE = SettingActivity.ZERO_VALUE;

                settings.binding.switchSix.setChecked(!settings.binding.switchSix.isChecked());
                // The switch is flipped and then read back, so the stored pref_smart_filter value
                // always matches what the switch shows.
                settings.getPrefs().putBoolean2("pref_smart_filter", settings.binding.switchSix.isChecked());
            } break;
            case 2: {
                final SettingActivity settings = settingsActivity;
                final int ZERO_VALUE = SettingActivity.ZERO_VALUE;

                settings.binding.switchFive.setChecked(!settings.binding.switchFive.isChecked());
                settings.getPrefs().putBoolean2("PREF_SHOW_IMAGE", settings.binding.switchFive.isChecked());
                // The broadcast is sent after PREF_SHOW_IMAGE is written, so a receiver that reads
                // the preference sees the new value. LocalBroadcastManager delivers it only inside
                // this app's process.
                final Intent updateAdapterIntent = new Intent("ACTION_UPDATE_ADAPTER");
                final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(settings);
                broadcastManager.sendBroadcast(updateAdapterIntent);
            } break;
            // Any action other than 0 to 2 lands here and opens the app icon dialog.
            default: {
                final SettingActivity settings = settingsActivity;
                final int ZERO_VALUE = SettingActivity.ZERO_VALUE;

                final AppIconDialog dialog = new AppIconDialog();
                dialog.show(settings.getSupportFragmentManager(), "AppIconDialog");
                // Assigned right after show is called. It must be in place before the user can pick
                // an icon.
                dialog.onIconSelected = new IconPickerListener(settings);
            } break;
        }
    }
}
