/*
 * Writes the current date and time, formatted with DateFormats.currentFormat, into the date-format
 * text on the settings screen. The text then shows a sample of whichever format is set when this
 * task runs.
 */
package app.listeners;

import com.lanvavel.gecmisi.detectivestudio.activities.SettingActivity;

import app.databinding.SettingsBaseBinding;
import app.notifications.DateFormats;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LastUpdateTask extends Lambda implements Function0 {
    public final SettingActivity activity;

    public LastUpdateTask(SettingActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        SettingsBaseBinding binding = this.activity.binding;
        Intrinsics.checkNotNull(binding);
        binding.dateFormatText.setText(DateFormats.currentFormat.format(new Date()));
        return Unit.INSTANCE;
    }
}
