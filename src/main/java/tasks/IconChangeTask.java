/*
 * Switches the launcher icon by walking every alias suffix in LauncherIconHelper and setting each
 * alias's component state, so that only the alias at index is enabled.
 */
package tasks;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.lanvavel.gecmisi.detectivestudio.activities.SettingActivity;

import app.notifications.LauncherIconHelper;

/**
 * Enables the launcher alias at index and disables the other aliases.
 */
public final class IconChangeTask implements Runnable {
    public final int index;
    public final SettingActivity activity;

    public IconChangeTask(int index, SettingActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        String packageName = activity.getPackageName();
        PackageManager packageManager = activity.getPackageManager();
        for (int i = 0; i < LauncherIconHelper.componentSuffixes.size(); i++) {
            ComponentName component = new ComponentName(packageName, packageName + LauncherIconHelper.componentSuffixes.get(i));
            // An index outside the list, such as -1, leaves every alias disabled.
            int state = i == index ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            // DONT_KILL_APP keeps the process running while the states change.
            packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
        }
    }
}
