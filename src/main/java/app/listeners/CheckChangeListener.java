package app.listeners;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.lanvavel.gecmisi.detectivestudio.activities.SettingActivity;
import com.google.android.material.chip.Chip;

/**
 * kind 0 forwards the checked state to SettingActivity. Any other kind expects target to be a Chip
 * and relays the event to its field s, if set.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    
    public final KeyEvent.Callback target;

    public final int kind;
    
    public CheckChangeListener(final KeyEvent.Callback t, final int kind) {
        this.kind = kind;
        target = t;
    }
    
    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {

        switch (kind) {
            case 0: {
                final SettingActivity settings = (SettingActivity) target;
                final int ZERO_VALUE = SettingActivity.ZERO_VALUE;

                settings.setDaysLimitEnabled(isChecked);
            } break;
            default: {
                final Chip chip = (Chip) target;
                final CompoundButton.OnCheckedChangeListener listener = chip.s;

                if (listener != null) {
                    // The original buttonView and state are passed through unchanged.
                    listener.onCheckedChanged(
                            buttonView,
                            isChecked
                    );
                }
            } break;
        }
    }
}
