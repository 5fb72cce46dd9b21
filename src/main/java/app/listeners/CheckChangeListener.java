package app.listeners;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.lanvavel.gecmisi.detectivestudio.activities.SettingActivity;

/**
 * kind 0 forwards the checked state to SettingActivity. Any other kind does nothing.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    
    public final KeyEvent.Callback target;

    public final int kind;
    
    public CheckChangeListener(final KeyEvent.Callback target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {

        switch (kind) {
            case 0: {
                final SettingActivity settings = (SettingActivity) target;
                final int ZERO_VALUE = SettingActivity.ZERO_VALUE;

                settings.setDaysLimitEnabled(isChecked);
            } break;
            default:
                // No view of this app uses another kind.
                break;
        }
    }
}
