/*
 * Turns on the keyword switch in Setting, answers the ringtone picker it opens with a chosen tone,
 * and turns vibrate off. It then reads AlertSettings back from AppDataStore and opens a second
 * Setting to check that both switches show the stored values.
 */
package com.solratec.notification4u.ActivityUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.widget.Switch;

import com.lanvavel.gecmisi.detectivestudio.R;
import com.solratec.notification4u.DatabaseUtil.AppDataStore;
import com.solratec.notification4u.ModelUtil.AlertSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Test
    public void storesThePickedToneAndVibrate() {
        Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
        // Vibrate starts on, as the capture service alerts.
        assertTrue(((Switch) setting.findViewById(R.id.switch_vibrate)).isChecked());
        // Checking the keyword switch starts the ringtone picker; receiveResult feeds the picked
        // URI back with RESULT_OK as if it had been chosen there.
        setting.findViewById(R.id.switch_keyword).performClick();
        Intent picker = shadowOf(setting).getNextStartedActivity();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        Uri tone = Uri.parse("content://media/internal/audio/media/7");
        shadowOf(setting).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));
        setting.findViewById(R.id.switch_vibrate).performClick();

        AlertSettings stored = new AppDataStore(setting).getAlertSettings(new AlertSettings());
        // The tone is kept as the URI's string form.
        assertEquals(tone.toString(), stored.getKeywordTone());
        assertFalse(stored.isVibrate());
        Setting reopened = Robolectric.buildActivity(Setting.class).setup().get();
        assertTrue(((Switch) reopened.findViewById(R.id.switch_keyword)).isChecked());
        assertFalse(((Switch) reopened.findViewById(R.id.switch_vibrate)).isChecked());
    }
}
