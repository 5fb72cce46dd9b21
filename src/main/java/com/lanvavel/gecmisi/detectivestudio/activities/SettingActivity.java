package com.lanvavel.gecmisi.detectivestudio.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanvavel.gecmisi.detectivestudio.R;

import app.databinding.SettingsBaseBinding;
import app.notifications.NotificationDatabase;
import app.notifications.PreferenceStore;

/**
 * The settings screen.
 */
public final class SettingActivity extends AppCompatActivity {
    public static final int ZERO_VALUE = 0;
    public SettingsBaseBinding binding;
    public NotificationDatabase dbHelper;
    public int darkModeStatus;
    private PreferenceStore prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        dbHelper = new NotificationDatabase(this);
    }

    public final PreferenceStore getPrefs() {
        if (prefs == null) {
            prefs = new PreferenceStore(this);
        }
        return prefs;
    }

    public final void setDaysLimitEnabled(boolean enabled) {
    }
}
