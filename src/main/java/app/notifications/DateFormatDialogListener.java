package app.notifications;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lanvavel.gecmisi.detectivestudio.activities.SettingActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.listeners.LastUpdateTask;

/**
 * Applies the date format picked in settings; which is an index into DateFormats.patterns.
 */
public final class DateFormatDialogListener implements android.content.DialogInterface.OnClickListener {



   public final SettingActivity settingActivity;

    public final Function0 callback;
    public DateFormatDialogListener(SettingActivity settingActivity, LastUpdateTask callback) {


        this.settingActivity = settingActivity;
        this.callback = callback;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        Context activity = settingActivity;
        Function0 function = callback;

        // Only persist and broadcast when a different format was picked.
        if (DateFormats.patterns.indexOf(DateFormats.currentFormat.toPattern()) != which) {
             SharedPreferences prefs = activity.getSharedPreferences("prefs", 0);

             // The index, not the pattern, is saved, so reordering DateFormats.patterns changes
             // saved choices.
             prefs.edit().putInt("pref_date_format", which).apply();


            DateFormats.currentFormat = new SimpleDateFormat(DateFormats.patterns.get(which), Locale.ENGLISH);

                Intent intent = new Intent("ACTION_UPDATE_ADAPTER");

                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        }

        // The callback runs and the dialog closes even when the format is unchanged.
        function.invoke();

        dialog.dismiss();
    }
}
