/*
 * Settings screen: it reads each stored preference into its switch or field, then attaches the
 * listeners that write changes back. Values go through one lazily created PreferenceStore, shared
 * by onCreate, setDaysLimitEnabled and the listener classes that receive the activity. The date
 * format, launcher icon and history clearing run through dialogs and helper classes. The biometric
 * switch goes through a system biometric prompt instead of toggling directly. Order in onCreate
 * matters: binding, prefs and DateFormats are set up before anything reads them.
 */
package com.lanvavel.gecmisi.detectivestudio.activities;

import android.app.AlertDialog;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanvavel.gecmisi.detectivestudio.R;

import app.databinding.SettingsBaseBinding;
import app.listeners.BiometricSettingCallback;
import app.listeners.CheckChangeListener;
import app.listeners.ClearHistoryListener;
import app.listeners.DaysLimitWatcher;
import app.listeners.DialogDismissListener;
import app.listeners.LastUpdateTask;
import app.listeners.NotificationLimitWatcher;
import app.listeners.SettingCancelListener;
import app.listeners.SettingsClickListener;
import app.listeners.SettingsToggleClickListener;
import app.notifications.DateFormatDialogListener;
import app.notifications.DateFormats;
import app.notifications.LauncherIconHelper;
import app.notifications.NotificationDatabase;
import app.notifications.PreferenceStore;
import app.notifications.ui2.ConfirmationDialog;

/**
 * The settings screen.
 */
public final class SettingActivity extends AppCompatActivity {
    public static final int ZERO_VALUE = 0;
    public SettingsBaseBinding binding;
    public NotificationDatabase dbHelper;
    /**
     * Read once in onCreate from "darkModeStatus" with default 0; nothing here writes it back.
     */
    public int darkModeStatus;
    /**
     * Filled on the first getPrefs call; read it through getPrefs, because the field itself may
     * still be null.
     */
    private PreferenceStore prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        dbHelper = new NotificationDatabase(this);
        // The same object as the field, obtained through getPrefs.
        PreferenceStore prefs = getPrefs();
        // getInt2 takes the default first and the key second, the reverse of getBoolean2.
        darkModeStatus = prefs.getInt2(0, "darkModeStatus");
        // Must run before the date format dialog, which reads DateFormats.patterns and
        // currentFormat.
        DateFormats.load(this);
        new LastUpdateTask(this).invoke();
        // The index picks from two parallel lists, so iconResIds and appNames must stay in the
        // same order.
        int icon = LauncherIconHelper.getEnabledIconIndex(this);
        binding.headerIcon.setImageResource(LauncherIconHelper.iconResIds.get(icon));
        binding.appNameText.setText(LauncherIconHelper.appNames.get(icon));

        // Fields are filled before their watchers are added, so opening the screen changes nothing:
        // only PREF_DAYS_LIMIT is written back, with the value just read.
        binding.switchOne.setChecked(prefs.getBoolean2("pref_biometric", false));
        binding.switchThree.setChecked(prefs.getBoolean2("pref_exclude_system_notification", false));
        binding.switchFive.setChecked(prefs.getBoolean2("PREF_SHOW_IMAGE", true));
        binding.switchSix.setChecked(prefs.getBoolean2("pref_smart_filter", false));
        binding.switchTwo.setChecked(prefs.getBoolean2("PREF_DAYS_LIMIT", false));
        setDaysLimitEnabled(binding.switchTwo.isChecked());
        // The defaults 30 and 5000 are the same ones NotificationService uses when it trims the
        // table, so an unset value shows the limit actually applied.
        binding.firstInput.setText(String.valueOf(prefs.getInt2(30, "PREF_DAYS_LIMIT_COUNT")));
        binding.secondInput.setText(String.valueOf(prefs.getInt2(5000, "PREF_NOTIFICATION_LIMIT")));

        binding.switchTwo.setOnCheckedChangeListener(new CheckChangeListener(this, 0));
        binding.firstInput.addTextChangedListener(new DaysLimitWatcher(this));
        binding.secondInput.addTextChangedListener(new NotificationLimitWatcher(this));
        binding.rowThree.setOnClickListener(new SettingsClickListener(0, this));
        binding.backIcon.setOnClickListener(new SettingsClickListener(1, this));
        binding.rowFive.setOnClickListener(new SettingsClickListener(2, this));
        binding.sectionTwo.setOnClickListener(new SettingsClickListener(3, this));
        binding.rowNine.setOnClickListener(new SettingsToggleClickListener(0, this));
        binding.rowEight.setOnClickListener(new SettingsToggleClickListener(1, this));
        binding.rowSeven.setOnClickListener(new SettingsToggleClickListener(2, this));
        binding.rowOne.setOnClickListener(new SettingsToggleClickListener(3, this));
        // Not a plain toggle: the switch changes only from the biometric callback.
        binding.rowTwo.setOnClickListener(v -> authenticate());
        // The checked item is the current pattern's position in the list; a pattern not in the
        // list gives -1, and then no item is checked. The choice is handled by
        // DateFormatDialogListener, which is given a LastUpdateTask to refresh the shown date.
        binding.rowFour.setOnClickListener(v -> new AlertDialog.Builder(this).setTitle("Date format")
                .setSingleChoiceItems(DateFormats.patterns.toArray(new String[0]),
                        DateFormats.patterns.indexOf(DateFormats.currentFormat.toPattern()),
                        new DateFormatDialogListener(this, new LastUpdateTask(this)))
                .show());
        binding.clearHistorySection.setOnClickListener(v -> {
            // Clearing happens only in ClearHistoryListener, after the user confirms this dialog.
            ConfirmationDialog dialog = new ConfirmationDialog(getString(R.string.diikatsilinecek), getString(R.string.hepsisilinsinmison));
            dialog.listener = new ClearHistoryListener(this);
            dialog.show(getSupportFragmentManager(), "ConfirmationDialog");
        });
    }

    public final PreferenceStore getPrefs() {
        // Created once per activity and reused by every later call.
        if (prefs == null) {
            prefs = new PreferenceStore(this);
        }
        return prefs;
    }

    /**
     * Shows the days field only while the days limit is on, and stores the switch.
     */
    public final void setDaysLimitEnabled(boolean enabled) {
        // GONE also removes the section's space from the layout, unlike INVISIBLE.
        binding.sectionOne.setVisibility(enabled ? View.VISIBLE : View.GONE);
        getPrefs().putBoolean2("PREF_DAYS_LIMIT", enabled);
    }

    /**
     * The biometric switch flips only after the user passes the biometric check.
     */
    private void authenticate() {
        // The cancel listener runs if the prompt is cancelled through this signal.
        CancellationSignal signal = new CancellationSignal();
        signal.setOnCancelListener(new SettingCancelListener());
        // The negative button and the result callback both run on the main executor, so they may
        // touch views directly.
        new BiometricPrompt.Builder(this).setTitle(getString(R.string.app_name))
                .setNegativeButton(getString(R.string.cancel), getMainExecutor(), new DialogDismissListener(1))
                .build().authenticate(signal, getMainExecutor(), new BiometricSettingCallback(this));
    }
}
