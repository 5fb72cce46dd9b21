/*
 * Clicks on the settings screen are handled, all acting on the SettingActivity passed in. Action 0
 * opens the block notifications screen, and action 1 goes back. Action 2 flips switchThree and
 * saves its new state under pref_exclude_system_notification. Any other action only flips
 * switchTwo and writes no preference here.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.lanvavel.gecmisi.detectivestudio.activities.BlockNotificationActivity;
import com.lanvavel.gecmisi.detectivestudio.activities.SettingActivity;

public final class SettingsClickListener implements View.OnClickListener {

    public final int action;
    public final SettingActivity settingsActivity;

    public SettingsClickListener(final int action, final SettingActivity settingsActivity) {
        this.action = action;
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(final View view) {

        switch (action) {
            case 0: {
                final Context context = settingsActivity;
                final int ZERO_VALUE = SettingActivity.ZERO_VALUE;

                context.startActivity(
                        new Intent(context, BlockNotificationActivity.class)
                );
            } break;
            case 1: {
                final ComponentActivity activity = settingsActivity;
                final int ZERO_VALUE = SettingActivity.ZERO_VALUE;

                // Back goes through the OnBackPressedDispatcher, so callbacks registered with it
                // are run before the default back handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
            } break;
            case 2: {
                final SettingActivity settings = settingsActivity;
                final int ZERO_VALUE = SettingActivity.ZERO_VALUE;

                // The switch is flipped first and its new state is read back, so the saved value
                // matches the switch. For example, an unchecked switch becomes checked and true is
                // stored.
                settings.binding.switchThree.setChecked(!settings.binding.switchThree.isChecked());
                settings.getPrefs().putBoolean2("pref_exclude_system_notification", settings.binding.switchThree.isChecked());
            } break;
            default: {
                final SettingActivity settings = settingsActivity;
                final int ZERO_VALUE = SettingActivity.ZERO_VALUE;

                // Only the switch state changes here. Any preference or behaviour tied to
                // switchTwo depends on listeners on that switch.
                settings.binding.switchTwo.setChecked(!settings.binding.switchTwo.isChecked());
            } break;
        }
    }
}
