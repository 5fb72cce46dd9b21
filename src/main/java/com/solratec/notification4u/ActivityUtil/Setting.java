/*
 * Lets the user switch three alert options on or off (a keyword tone, a person tone and vibration)
 * and saves each change straight to AppDataStore. setupViews reads the stored AlertSettings once
 * to set the switches, and only then attaches listeners. Turning a tone switch on launches the
 * system ringtone picker, and the chosen URI is written only when onActivityResult returns with
 * RESULT_OK. Each write builds a fresh AlertSettings that sets one field and marks it as selected.
 */
package com.solratec.notification4u.ActivityUtil;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.lanvavel.gecmisi.detectivestudio.R;
import com.solratec.notification4u.ConstantUtil.Constants;
import com.solratec.notification4u.DatabaseUtil.AppDataStore;
import com.solratec.notification4u.ModelUtil.AlertSettings;
import com.solratec.notification4u.HelperUtil.AppUtils;

public class Setting extends AppCompatActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {


    private AppDataStore settingsStore;


    private TextView titleView;
    private ImageView backButton;
    private Switch keywordSwitch;
    private Switch personSwitch;

    private Switch vibrateSwitch;

    private AlertSettings settings;



    /**
     * Opens the system notification-sound picker. The request code records which switch asked, so
     * onActivityResult knows whether the result is the keyword tone (true) or the person tone
     * (false).
     */
    private void openRingtonePicker(boolean isKeywordAlert) {
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Ringtone");
        startActivityForResult(intent, isKeywordAlert ? Constants.RequestCode.KEYWORD_RINGTONE : Constants.RequestCode.PERSON_RINGTONE);
    }

    private void setupViews() {
        settingsStore = new AppDataStore(this);
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPref", Context.MODE_PRIVATE);
        titleView = (TextView)findViewById(R.id.txt_menu);
        titleView.setText(AppUtils.getString(this, R.string.setting));
        backButton = (ImageView)findViewById(R.id.image_back);
        backButton.setImageResource(R.drawable.ic_arrow_back_white_24dp);
        backButton.setVisibility(View.VISIBLE);

        keywordSwitch = (Switch)findViewById(R.id.switch_keyword);
        personSwitch = (Switch)findViewById(R.id.switch_person);

        vibrateSwitch = (Switch)findViewById(R.id.switch_vibrate);

        // The template passed in has all three selected flags set, and the returned settings
        // decide the starting state of the switches.
        settings = settingsStore.getAlertSettings(new AlertSettings().setVibrateSelected(true)
                .setKeywordToneSelected(true).setPersonToneSelected(true));


        if (settings.isVibrate()) {
            vibrateSwitch.setChecked(true);
        }

        // A tone switch starts checked only when a tone string is stored that AppUtils.isEmpty
        // does not reject; otherwise it keeps its layout default.
        if (!AppUtils.isEmpty(settings.getPersonTone())) {
            personSwitch.setChecked(true);
        }

        if (!AppUtils.isEmpty(settings.getKeywordTone())) {
            keywordSwitch.setChecked(true);
        }


        // Listeners are attached only after the initial setChecked calls. Attaching them first
        // would make restoring a checked tone switch open the ringtone picker and rewrite the
        // stored values.
        backButton.setOnClickListener(this);
        keywordSwitch.setOnCheckedChangeListener(this);
        personSwitch.setOnCheckedChangeListener(this);

        vibrateSwitch.setOnCheckedChangeListener(this);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_alert);
        setupViews();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return is saved; a cancelled picker stores nothing.
        if (requestCode == Constants.RequestCode.KEYWORD_RINGTONE && resultCode == RESULT_OK) {
            // A null picked URI is stored as a null tone, the same value that switching the tone
            // off writes.
            Uri pickedUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            settingsStore.updateAlertSettings(new AlertSettings().setKeywordToneSelected(true)
                    .setKeywordTone(pickedUri != null ? pickedUri.toString() : null));
        } else if (requestCode == Constants.RequestCode.PERSON_RINGTONE && resultCode == RESULT_OK) {
            Uri pickedUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            settingsStore.updateAlertSettings(new AlertSettings().setPersonToneSelected(true)
                    .setPersonTone(pickedUri != null ? pickedUri.toString() : null));
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
        if (buttonView == keywordSwitch) {
            if (checked) {
                openRingtonePicker(true);
            } else {
                // Switching a tone off clears it by saving null, so setupViews shows the switch
                // unchecked next time.
                settingsStore.updateAlertSettings(new AlertSettings().setKeywordToneSelected(true).setKeywordTone(null));
            }
        } else if (buttonView == personSwitch) {
            if (checked) {
                openRingtonePicker(false);
            } else {
                settingsStore.updateAlertSettings(new AlertSettings().setPersonToneSelected(true).setPersonTone(null));
            }
        } else if (buttonView == vibrateSwitch) {
            if (checked) {
                // Vibration needs no picker, so the boolean is written as soon as the switch
                // changes.
                settingsStore.updateAlertSettings(new AlertSettings().setVibrateSelected(true).setVibrate(true));
            } else {
                settingsStore.updateAlertSettings(new AlertSettings().setVibrateSelected(true).setVibrate(false));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is registered for clicks, and it closes the screen.
        if (v == backButton) {
            finish();
        }
    }
}
