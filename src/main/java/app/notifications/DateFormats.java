package app.notifications;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public final class DateFormats {
    /**
     * Saved preferences hold indexes into this list, so its order must stay fixed.
     */
    public static final ArrayList<String> patterns = CollectionsKt.arrayListOf(new String[]{"yyyy-MM-dd HH:mm", "hh:mm a", "EEE, d MMM yyyy hh:mm a", "yyyy-MM-dd hh:mm a", "yyyy.MM.dd hh:mm a", "dd/MM/yyyy hh:mm a", "MM/dd/yyyy hh:mm a", "MM-dd hh:mm a", "EEE, d MMM hh:mm a", "MM.dd hh:mm a", "dd/MM hh:mm a", "MM/dd hh:mm a", "MM/dd hh:mm a", "HH:mm", "yyyy-MM-dd HH:mm", "EEE, d MMM yyyy HH:mm", "dd/MM/yyyy HH:mm", "MM/dd/yyyy HH:mm", "MM-dd HH:mm", "EEE, d MMM HH:mm", "MM.dd HH:mm", "dd/MM HH:mm", "MM/dd HH:mm"});
    /**
     * Locale.ENGLISH keeps day, month and AM/PM names in English whatever the device locale.
     */
    public static SimpleDateFormat currentFormat = new SimpleDateFormat(patterns.get(0), Locale.ENGLISH);

    /**
     * Reads back the format chosen in settings, so the lists show it after a restart.
     */
    public static void load(Context context) {
        currentFormat = new SimpleDateFormat(patterns.get(context.getSharedPreferences("prefs", 0).getInt("pref_date_format", 0)), Locale.ENGLISH);
    }
}
