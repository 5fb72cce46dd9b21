/*
 * Captures every posted notification. It keeps a live map of notifications still shown and writes
 * each new one as a row of text, post time and PNG images, skipping blocked packages and, when
 * that option is on, system apps. After each insert it trims the table by age and by count, then
 * broadcasts "notify" so open screens such as SearchActivity reload. The static map is shared
 * between the service callbacks and the Companion lookups, and every access synchronizes on the
 * map itself. Removal updates only the map, never the stored rows.
 */
package com.lanvavel.gecmisi.detectivestudio.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.format.DateUtils;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import app.notifications.NotificationDatabase;
import app.notifications.PreferenceStore;
import app.notifications.model.NotificationGroup;

/**
 * Listens for posted notifications and stores them in NotificationTable.
 */
public final class NotificationService extends NotificationListenerService {
    /**
     * Static lookups that other code can call without holding the service instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Notifications still shown by the system, by their key.
     */
    public static final HashMap<String, StatusBarNotification> activeNotifications = new HashMap<>();

    public static final class Companion {
        /**
         * The still-active notification a stored one came from (same package and post time), or null.
         */
        public final StatusBarNotification findActiveNotification(NotificationGroup group) {
            // A linear scan: stored rows keep no key, so package name and post time are the only
            // link back to a live notification.
            synchronized (activeNotifications) {
                for (StatusBarNotification sbn : activeNotifications.values()) {
                    if (sbn.getPackageName().equals(group.packageName) && sbn.getPostTime() == group.postTime) {
                        return sbn;
                    }
                }
            }
            return null;
        }

        public final PendingIntent getContentIntent(NotificationGroup group) {
            StatusBarNotification active = findActiveNotification(group);
            // Null when the notification is no longer shown; the notification's own contentIntent
            // may be null as well.
            return active == null ? null : active.getNotification().contentIntent;
        }
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // Recorded before filtering, so blocked and system notifications still appear in the map.
        synchronized (activeNotifications) {
            activeNotifications.put(sbn.getKey(), sbn);
        }
        String packageName = sbn.getPackageName();
        // A new helper for each notification; both exits below close it.
        NotificationDatabase dbHelper = new NotificationDatabase(this);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor blocked = db.rawQuery("SELECT packageName FROM ExceptionTable WHERE packageName = ?", new String[]{packageName});
        boolean isBlocked = blocked.getCount() > 0;
        blocked.close();
        PreferenceStore prefs = new PreferenceStore(this);
        // Because of the short-circuit, the package manager is asked only when the preference is
        // on.
        if (isBlocked || (prefs.getBoolean2("pref_exclude_system_notification", false) && isSystemApp(packageName))) {
            dbHelper.close();
            return;
        }
        Notification notification = sbn.getNotification();
        Bundle extras = notification.extras;
        ContentValues values = new ContentValues();
        // text stores "" for a missing extra, so these text columns never hold NULL.
        values.put(dbHelper.titleColumn, text(extras, Notification.EXTRA_TITLE));
        values.put(dbHelper.packageNameColumn, packageName);
        values.put(dbHelper.messageColumn, text(extras, Notification.EXTRA_TEXT));
        values.put(dbHelper.postTimeColumn, sbn.getPostTime());
        // png gives null for a missing or unrenderable image, which leaves that column NULL.
        values.put(dbHelper.bigPictureColumn, png(extras.getParcelable(Notification.EXTRA_PICTURE)));
        values.put(dbHelper.smallIconColumn, png(notification.getSmallIcon()));
        // Prefers the notification's large icon and falls back to the large icon extra.
        values.put(dbHelper.largeIconColumn, png(notification.getLargeIcon() != null ? notification.getLargeIcon() : extras.getParcelable(Notification.EXTRA_LARGE_ICON)));
        values.put(dbHelper.bigTextColumn, text(extras, Notification.EXTRA_BIG_TEXT));
        values.put(dbHelper.bigTitleColumn, text(extras, Notification.EXTRA_TITLE_BIG));
        CharSequence[] lines = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
        // Lines are joined with newlines: ["Hi", "Bye"] becomes "Hi\nBye", and a missing array
        // gives "".
        values.put(dbHelper.extraTextColumn, lines == null ? "" : TextUtils.join("\n", lines));
        values.put(dbHelper.infoTextColumn, text(extras, Notification.EXTRA_INFO_TEXT));
        values.put(dbHelper.subTextColumn, text(extras, Notification.EXTRA_SUB_TEXT));
        values.put(dbHelper.summaryTextColumn, text(extras, Notification.EXTRA_SUMMARY_TEXT));
        db.insert(dbHelper.notificationTable, null, values);

        // Days limit: drop what is older than the chosen number of days.
        int days = prefs.getInt2(30, "PREF_DAYS_LIMIT_COUNT");
        if (prefs.getBoolean2("PREF_DAYS_LIMIT", false) && days > 0) {
            // DAY_IN_MILLIS is a long, so the product is computed in long; 30 days gives
            // 2,592,000,000 ms, which is beyond the int range. The row just inserted is newer than
            // the cutoff and survives.
            long oldest = System.currentTimeMillis() - days * DateUtils.DAY_IN_MILLIS;
            db.delete(dbHelper.notificationTable, "postTime < ?", new String[]{String.valueOf(oldest)});
        }
        // Notification limit: keep only the newest ones.
        int limit = prefs.getInt2(5000, "PREF_NOTIFICATION_LIMIT");
        // With 5000, every row outside the 5000 newest by postTime is deleted, and ties go to the
        // higher id. A value of 0 or below turns this limit off.
        if (limit > 0) {
            db.delete(dbHelper.notificationTable, "id NOT IN (SELECT id FROM NotificationTable ORDER BY postTime DESC, id DESC LIMIT ?)",
                    new String[]{String.valueOf(limit)});
        }
        dbHelper.close();
        // Sent only after a row was stored; the early return skips it for filtered packages.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("notify"));
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        synchronized (activeNotifications) {
            // Only the live map changes; the stored row stays.
            activeNotifications.remove(sbn.getKey());
        }
    }

    private boolean isSystemApp(String packageName) {
        try {
            return (getPackageManager().getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package counts as not a system app, so its notifications are stored.
            return false;
        }
    }

    private static String text(Bundle extras, String key) {
        CharSequence value = extras.getCharSequence(key);
        return value == null ? "" : value.toString();
    }

    /**
     * A Bitmap or an Icon as PNG bytes, or null.
     */
    private byte[] png(Object image) {
        // A Bitmap is used as it is and an Icon is drawn into a new bitmap; anything else, null
        // included, gives null.
        Bitmap bitmap = image instanceof Bitmap ? (Bitmap) image : null;
        if (image instanceof Icon) {
            Drawable drawable = ((Icon) image).loadDrawable(this);
            // A drawable with no intrinsic size reports -1, which cannot size a bitmap, so it
            // gives null.
            if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                drawable.draw(new Canvas(bitmap));
            }
        }
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
