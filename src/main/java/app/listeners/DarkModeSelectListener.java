/*
 * Applies and saves the dark-mode choice picked in settings. The chosen index sets the app-wide
 * night mode through AppCompatDelegate, is kept in the activity's darkModeStatus, and is stored in
 * preferences under "darkModeStatus".
 */
package app.listeners;

import androidx.appcompat.app.AppCompatDelegate;

import com.lanvavel.gecmisi.detectivestudio.activities.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DarkModeSelectListener extends Lambda implements Function1 {
    public final SettingActivity activity;

    public DarkModeSelectListener(SettingActivity activity) {
        super(1);
        this.activity = activity;
    }

    // 0 follows the system setting, 1 is light, 2 is dark.
    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // Any other value, such as 3, is kept here but is neither applied nor saved, because no
        // branch below matches it.
        this.activity.darkModeStatus = intValue;
        int i = 2;
        if (intValue == 0) {
            this.activity.darkModeStatus = 0;
            // -1 is AppCompatDelegate's follow-system mode, so choice 0 maps to -1 and not to 0.
            AppCompatDelegate.setDefaultNightMode(-1);
            this.activity.getPrefs().putInt2(0, "darkModeStatus");
        } else if (intValue == 1) {
            AppCompatDelegate.setDefaultNightMode(1);
            this.activity.darkModeStatus = 1;
            this.activity.getPrefs().putInt2(1, "darkModeStatus");
        } else if (intValue == 2) {
            AppCompatDelegate.setDefaultNightMode(i);
            this.activity.darkModeStatus = 2;
            this.activity.getPrefs().putInt2(i, "darkModeStatus");
        }
        return Unit.INSTANCE;
    }
}
