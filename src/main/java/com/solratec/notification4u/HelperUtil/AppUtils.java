/*
 * Static helpers for the app's screens: resource and toast shortcuts, the notification-access
 * check and its settings dialog, store and share intents, keyboard control, and the sectioned list
 * of launchable apps. The only state kept between calls is the fixed ALPHABETS list.
 * getInstalledApps and getAlphabets both use it, so section titles always match the index letters.
 * buildFilter changes the QueryFilter it is given and returns that same object.
 */
package com.solratec.notification4u.HelperUtil;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.solratec.notification4u.ModelUtil.AppItem;
import com.solratec.notification4u.ModelUtil.QueryFilter;
import com.solratec.notification4u.ModelUtil.SectionHeader;
import com.solratec.notification4u.ServiceUtil.NotificationCatcher;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AppUtils {

    /**
     * Fixed-size list from Arrays.asList, handed out as is by getAlphabets, so add or remove on it
     * throws UnsupportedOperationException. '#' comes first and collects labels that do not start
     * with A to Z.
     */
    private static final List<String> ALPHABETS = Arrays.asList("#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z");

    public static String getString(Context context, int id) {
        return context.getString(id);
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static boolean isEmpty(String text) {
        // Whitespace-only text counts as empty, so " " gives true. null is treated as empty
        // instead of throwing.
        return text == null || text.trim().length() == 0;
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void showToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }


    /**
     * Reads the secure setting that lists the enabled listeners as flattened component names and
     * looks for this app's NotificationCatcher in it.
     */
    public static boolean isNotificationAccessGranted(Context context) {
        // Both versions' listeners live in this package: only the older version's own one counts here.
        String enabled = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        // A plain substring test. A null setting means no listener is enabled and gives false.
        return enabled != null && enabled.contains(new ComponentName(context, NotificationCatcher.class).flattenToString());
    }

    /**
     * The dialog is only built, not shown, so the caller must call show(). OK opens the system
     * listener-settings screen, and cancel just dismisses.
     */
    public static AlertDialog createNotificationAccessDialog(final Activity activity) {
        return new AlertDialog.Builder(activity)
                .setMessage("Notification access is needed to keep your notifications.")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Nothing reports back whether access was granted. Only a later
                        // isNotificationAccessGranted call tells.
                        activity.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public static void rateApp(Activity activity) {
        String pkg = activity.getPackageName();
        // Tries the market scheme first. If no activity handles it, it falls back to the store's
        // web page.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            // If nothing handles the web link either, this second startActivity throws
            // ActivityNotFoundException to the caller.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // A null chooser title leaves the title to the system.
        activity.startActivity(Intent.createChooser(intent, null));
    }

    public static void toggleKeyboard(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first so the keyboard, once shown, types into editText.
        editText.requestFocus();
        // This is a toggle: if the keyboard is already showing, the call hides it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /** Launchable apps sorted by label, with a SectionHeader before each letter group. */
    public static Collection<Object> getInstalledApps(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ArrayList<AppItem> apps = new ArrayList<>();
        // One entry per launcher activity, so an app with two launcher activities appears twice,
        // and since the key is also the package name, the two share it.
        for (ResolveInfo info : pm.queryIntentActivities(main, 0)) {
            AppItem item = new AppItem();
            item.setPackageName(info.activityInfo.packageName);
            item.setName(String.valueOf(info.loadLabel(pm)));
            item.setKey(info.activityInfo.packageName);
            apps.add(item);
        }
        // Case-insensitive String order, not a locale collator, so a label like "Émail" sorts
        // after every label starting with Z.
        Collections.sort(apps, new Comparator<AppItem>() {
            @Override
            public int compare(AppItem a, AppItem b) {
                // String.valueOf above makes every name non-null, so this compare cannot throw.
                return a.getName().compareToIgnoreCase(b.getName());
            }
        });
        ArrayList<Object> rows = new ArrayList<>();
        // null before the first app, so the first app always gets a header. An empty app list
        // gives an empty collection with no headers.
        String letter = null;
        for (AppItem app : apps) {
            // An empty label goes to '#'. Otherwise the first char is upper-cased with
            // Locale.ROOT, so 'i' maps to 'I' on any device locale.
            String first = app.getName().isEmpty() ? "#" : app.getName().substring(0, 1).toUpperCase(Locale.ROOT);
            // Digits and accented letters both land here. "1Password" sorts first and "Émail"
            // last, so each opens its own '#' header at opposite ends of the list.
            if (!ALPHABETS.contains(first)) first = "#";
            // Headers follow runs of the same letter, so the grouping depends on the sort above.
            if (!first.equals(letter)) {
                SectionHeader header = new SectionHeader();
                header.setTitle(first);
                rows.add(header);
                letter = first;
            }
            rows.add(app);
        }
        // SectionHeader and AppItem objects are mixed in one collection, and callers tell them
        // apart by type.
        return rows;
    }

    public static List<String> getAlphabets() {
        return ALPHABETS;
    }

    /** Fills in the filter's date ("yyyy-MM-dd", day-granular so it serves as a day range) of its timestamp, or of now. */
    public static QueryFilter buildFilter(QueryFilter filter) {
        // A timestamp of 0 means unset and is replaced by the current time.
        long time = filter.getTimestamp() == 0 ? System.currentTimeMillis() : filter.getTimestamp();
        // Formatted in the device's default time zone, so the same instant can fall on different
        // days on different devices. Locale.US keeps the digits ASCII.
        filter.setFormattedDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(time)));
        return filter;
    }

}
