/*
 * Drives the notification listener service under Robolectric with hand-built status bar
 * notifications and checks what reaches its database. The first test sets up three filters before
 * posting: a row in the exception table, an installed package flagged as system with the
 * exclude-system preference on, and a local broadcast receiver. It then checks the stored columns,
 * the single broadcast, and the lookup of a notification that is still shown. The second test sets
 * a day limit and a count limit through PreferenceStore and checks which rows survive.
 */
package com.lanvavel.gecmisi.detectivestudio.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanvavel.gecmisi.detectivestudio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.notifications.NotificationDatabase;
import app.notifications.PreferenceStore;
import app.notifications.model.NotificationGroup;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    /**
     * Builds a posted notification for pkg whose title is "Hello " plus id, with text, a big-text
     * style and a 4 by 4 large icon, so every column the service copies has a value; time becomes
     * the post time the row is stored with.
     */
    private static StatusBarNotification posted(Context context, String pkg, int id, long time) {
        Notification notification = new Notification.Builder(context, "c")
                .setSmallIcon(R.drawable.logo)
                .setLargeIcon(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
                .setContentTitle("Hello " + id)
                .setContentText("World")
                .setStyle(new Notification.BigTextStyle().bigText("Long world"))
                .build();
        // The package also serves as the op package; tag is null, uid, pid and score are 0, and
        // the user is the running process's own.
        return new StatusBarNotification(pkg, pkg, id, null, 0, 0, 0, notification, Process.myUserHandle(), time);
    }

    @Test
    public void postedNotificationIsStoredUnlessItsAppIsBlockedOrSystem() {
        NotificationService service = Robolectric.setupService(NotificationService.class);
        NotificationDatabase db = new NotificationDatabase(service);
        ContentValues blocked = new ContentValues();
        blocked.put(db.packageNameColumn, "com.blocked");
        // This row in the exception table is what is expected to make the service leave out
        // com.blocked's notification below.
        db.getWritableDatabase().insert(db.exceptionTable, null, blocked);
        PackageInfo system = new PackageInfo();
        system.packageName = "com.system";
        system.applicationInfo = new ApplicationInfo();
        system.applicationInfo.packageName = "com.system";
        system.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(service.getPackageManager()).installPackage(system);
        // With this preference on, the FLAG_SYSTEM package installed above is the one whose
        // notification is expected to be left out.
        new PreferenceStore(service).putBoolean2("pref_exclude_system_notification", true);
        ArrayList<Intent> sent = new ArrayList<>();
        // Collects every "notify" broadcast the service sends through LocalBroadcastManager, so
        // the test can count them afterwards.
        LocalBroadcastManager.getInstance(service).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sent.add(intent);
            }
        }, new IntentFilter("notify"));

        StatusBarNotification chat = posted(service, "com.chat", 1, 5000L);
        service.onNotificationPosted(chat);
        service.onNotificationPosted(posted(service, "com.blocked", 2, 6000L));
        service.onNotificationPosted(posted(service, "com.system", 3, 7000L));

        try (Cursor c = db.queryAllNotifications()) {
            // Of the three posts, only com.chat's is expected in the table, with title, text,
            // package, post time and big text copied from the notification.
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("Hello 1", c.getString(c.getColumnIndexOrThrow(db.titleColumn)));
            assertEquals("World", c.getString(c.getColumnIndexOrThrow(db.messageColumn)));
            assertEquals("com.chat", c.getString(c.getColumnIndexOrThrow(db.packageNameColumn)));
            assertEquals(5000L, c.getLong(c.getColumnIndexOrThrow(db.postTimeColumn)));
            assertEquals("Long world", c.getString(c.getColumnIndexOrThrow(db.bigTextColumn)));
            // No sub text was set, and the stored value is the empty string rather than null.
            assertEquals("", c.getString(c.getColumnIndexOrThrow(db.subTextColumn)));
            assertFalse(c.isNull(c.getColumnIndexOrThrow(db.largeIconColumn)));
        }
        // LocalBroadcastManager delivers through a main-thread handler, so the looper must be
        // idled before the receiver has seen anything; one broadcast means only the stored
        // notification was announced.
        shadowOf(service.getMainLooper()).idle();
        assertEquals(1, sent.size());

        // The options dialog finds the stored row's notification while it is shown.
        NotificationGroup stored = new NotificationGroup();
        stored.packageName = "com.chat";
        stored.postTime = 5000L;
        // Only package and post time are filled in on the stored row, and that is enough to find
        // the live notification; once the service is told it was removed, no content intent is
        // found for the same row.
        assertNotNull(NotificationService.Companion.findActiveNotification(stored));
        service.onNotificationRemoved(chat);
        assertNull(NotificationService.Companion.getContentIntent(stored));
    }

    @Test
    public void limitsDropOldDaysAndKeepTheNewest() {
        NotificationService service = Robolectric.setupService(NotificationService.class);
        PreferenceStore prefs = new PreferenceStore(service);
        // The days limit switched on with the count the settings screen shows until it is changed (30).
        prefs.putBoolean2("PREF_DAYS_LIMIT", true);
        prefs.putInt2(2, "PREF_NOTIFICATION_LIMIT");
        long now = System.currentTimeMillis();
        // With the 30-day limit the post from 31 days ago goes; the one from a day ago passes the
        // day limit but is pushed out by the count limit of 2 once ids 3 and 4 arrive.
        service.onNotificationPosted(posted(service, "com.chat", 1, now - 31 * 86_400_000L));
        service.onNotificationPosted(posted(service, "com.chat", 2, now - 86_400_000L));
        service.onNotificationPosted(posted(service, "com.chat", 3, now - 1000L));
        service.onNotificationPosted(posted(service, "com.chat", 4, now));

        NotificationDatabase db = new NotificationDatabase(service);
        try (Cursor c = db.queryAllNotifications()) {
            // Rows come back newest first, and column 1 of the cursor holds the title.
            assertEquals(2, c.getCount());
            c.moveToFirst();
            assertEquals("Hello 4", c.getString(1));
            c.moveToNext();
            assertEquals("Hello 3", c.getString(1));
        }
    }
}
