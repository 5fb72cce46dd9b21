/*
 * Handles a launcher-icon choice in settings. It shows the picked icon and app name in the header
 * at once, then switches the launcher icon through IconChangeTask after a short delay on the main
 * thread.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;

import com.lanvavel.gecmisi.detectivestudio.activities.SettingActivity;

import app.databinding.SettingsBaseBinding;
import app.notifications.LauncherIconHelper;
import tasks.IconChangeTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IconPickerListener extends Lambda implements Function1 {
    public final SettingActivity activity;

    public IconPickerListener(SettingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        int position = ((Number) value).intValue();
        SettingsBaseBinding binding = this.activity.binding;
        Intrinsics.checkNotNull(binding);

        // The same position indexes both iconResIds and appNames, so the two lists must stay in
        // the same order. For example, position 2 shows the third icon with the third name.
        Object iconRes = LauncherIconHelper.iconResIds.get(position);
        Intrinsics.checkNotNullExpressionValue(iconRes, "iconsArray[position]");
        binding.headerIcon.setImageResource(((Number) iconRes).intValue());

        SettingsBaseBinding binding2 = this.activity.binding;
        Intrinsics.checkNotNull(binding2);

        Object appName = LauncherIconHelper.appNames.get(position);
        Intrinsics.checkNotNullExpressionValue(appName, "nameArray[position]");
        binding2.appNameText.setText((String) appName);

        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = new IconChangeTask(position, this.activity);
        // The change runs 500 ms later on the main looper, after the header has already been
        // updated.
        handler.postDelayed(runnable, 500);

        return Unit.INSTANCE;
    }
}
