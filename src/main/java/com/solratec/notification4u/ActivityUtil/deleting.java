/*
 * Auto delete screen. A radio group picks the period, which is stored as the radio's own text
 * under "periyod" in the "sharedPref" preferences and mirrored into Constants.Prefs.period. The
 * delete all button only sets Constants.Prefs.clearAllFlag, and both buttons close the screen.
 */
package com.solratec.notification4u.ActivityUtil;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvavel.gecmisi.detectivestudio.R;
import com.solratec.notification4u.ConstantUtil.Constants;
import com.solratec.notification4u.HelperUtil.AppUtils;

/**
 * Auto delete settings (drawer row "deleteing"). The period radio's text ("3 Gün", "7 Gün",
 * "1 Ay") is the value stored in "periyod", which ListOfNotifications compares. Delete all sets
 * the flag the next notification list clears itself by.
 */
public class deleting extends AppCompatActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private ImageView backButton;
    private View deleteAllButton;
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deleting);
        ((TextView) findViewById(R.id.txt_menu)).setText(AppUtils.getString(this, R.string.deleteing));
        backButton = (ImageView) findViewById(R.id.image_back);
        backButton.setImageResource(R.drawable.ic_arrow_back_white_24dp);
        backButton.setVisibility(View.VISIBLE);
        deleteAllButton = findViewById(R.id.button_delete_all);
        prefs = getSharedPreferences("sharedPref", MODE_PRIVATE);
        RadioGroup periods = (RadioGroup) findViewById(R.id.radio_period);
        // "-" is also the in-memory default and matches no radio, so an unset period leaves every
        // radio unchecked.
        String period = prefs.getString("periyod", "-");
        for (int i = 0; i < periods.getChildCount(); i++) {
            RadioButton radio = (RadioButton) periods.getChildAt(i);
            // Case is ignored when matching the stored text to a radio.
            if (radio.getText().toString().equalsIgnoreCase(period)) radio.setChecked(true);
        }
        // Attached after the stored radio is checked, so restoring the choice does not write it
        // back.
        periods.setOnCheckedChangeListener(this);
        backButton.setOnClickListener(this);
        deleteAllButton.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        String period = ((RadioButton) findViewById(checkedId)).getText().toString();
        // commit writes synchronously, so the value is on disk before the in-memory copy changes.
        prefs.edit().putString("periyod", period).commit();
        Constants.Prefs.period = period;
    }

    @Override
    public void onClick(View v) {
        if (v == deleteAllButton) {
            // Replaces the default "bos"; the flag is a static field, so it lives only in memory
            // and is gone if the process ends.
            Constants.Prefs.clearAllFlag = "Hepsinisil";
            AppUtils.showToast(this, AppUtils.getString(this, R.string.delete_all_set), Toast.LENGTH_SHORT);
        }
        // Every click, whether back or delete all, closes the screen.
        finish();
    }
}
