/*
 * Listens for posted notifications and records them in the app's data store, dismissing those from
 * blacklisted packages and sounding an alert when one matches a stored keyword. Each
 * onNotificationPosted call opens its own AppDataStore and first asks findBlacklistEntry about the
 * package. A blacklisted notification is saved as a BLACKLIST_NOTIFICATION row if it is under
 * three days old, and is then cancelled. Otherwise findAppRecord must find the package among
 * stored apps or nothing more happens. Keywords from loadKeywords are then checked against the
 * title or text, playAlert runs for the first hit, and the notification is saved as a NOTIFICATION
 * row under the same age limit.
 */
package com.solratec.notification4u.ServiceUtil;

import android.annotation.TargetApi;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.solratec.notification4u.ConstantUtil.Constants;
import com.solratec.notification4u.DatabaseUtil.AppDataStore;
import com.solratec.notification4u.ModelUtil.AlertSettings;
import com.solratec.notification4u.ModelUtil.AppItem;
import com.solratec.notification4u.ModelUtil.KeywordItem;
import com.solratec.notification4u.ModelUtil.QueryFilter;
import com.solratec.notification4u.ModelUtil.QueryRequest;
import com.solratec.notification4u.HelperUtil.AppUtils;

import java.util.ArrayList;
import java.util.Objects;

public class NotificationCatcher extends NotificationListenerService {

    /**
     * Returns the first stored APP row for the posting package, or null when there is none, which
     * makes onNotificationPosted stop before the keyword checks. Any record found is flagged
     * enabled here, so the later isEnabled check passes for it.
     */
    private AppItem findAppRecord(StatusBarNotification sbn, AppDataStore dataStore) {
        String packageName = sbn.getPackageName();
        ArrayList<Object> cachedApps = new ArrayList<>();
        AppItem appRecord = null;

        QueryRequest queryRequest = new QueryRequest();
        queryRequest.setAction(Constants.Action.IS_APP_EXIST);
        queryRequest.setItemType(Constants.ItemType.APP);
        AppItem item = new AppItem();
        item.setPackageName(packageName);
        queryRequest.setAppItem(item);
        cachedApps.addAll(dataStore.query(queryRequest));

        if (cachedApps.size() > 0) {
            appRecord = (AppItem) cachedApps.get(0);
            appRecord.setEnabled(true);
        }
        return appRecord;
    }

    /**
     * Never returns null. With no stored row it returns a fresh AppItem flagged not blacklisted,
     * so the caller can read isBlacklisted directly.
     */
    private AppItem findBlacklistEntry(String packageName, AppDataStore dataStore) {
        ArrayList<Object> blacklisted = new ArrayList<>();

        QueryRequest queryRequest = new QueryRequest();
        queryRequest.setItemType(Constants.ItemType.BLACKLIST);
        queryRequest.setAction(Constants.Action.IS_APP_EXIST);
        AppItem appItem1 = new AppItem();
        appItem1.setPackageName(packageName);
        queryRequest.setAppItem(appItem1);

        blacklisted.addAll(dataStore.query(queryRequest));
        if (blacklisted.size() > 0) {
            AppItem appItem = (AppItem) blacklisted.get(0);
            // Only the first returned row is compared, and the package counts as blacklisted only
            // on an exact, case-sensitive name match. The returned row also supplies the key and
            // name for the saved copy.
            if (appItem.getPackageName().equals(packageName) && appItem.getPackageName().length() == packageName.length()) {
                appItem.setBlacklisted(true);
                return appItem;
            } else {
                appItem.setBlacklisted(false);
                return appItem;
            }
        } else {
            AppItem appItem = new AppItem();
            appItem.setBlacklisted(false);
            return appItem;
        }
    }

    /**
     * Fetches every stored keyword with RETRIEVE, and onNotificationPosted casts each entry to
     * KeywordItem.
     */
    private ArrayList<Object> loadKeywords(AppDataStore dataStore) {
        ArrayList<Object> keywords = new ArrayList<>();
        QueryRequest queryRequest = new QueryRequest();
        queryRequest.setItemType(Constants.ItemType.KEYWORD);
        queryRequest.setAction(Constants.Action.RETRIEVE);

        keywords.addAll(dataStore.query(queryRequest));
        return keywords;
    }

    /**
     * keywordMatch true plays the keyword tone (text match), false plays the person tone (title match).
     * When vibration is on, no sound plays at all.
     */
    private void playAlert(Context context, AppDataStore dataStore, boolean keywordMatch) {
        // On every call the ringer is forced to normal and the ring stream is set to the
        // notification stream's maximum, replacing the value first read from the ring stream. This
        // happens before the settings choose between vibration and sound.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Taken from the service's own context, not from the context argument.
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        int spec = AudioManager.STREAM_RING;

        int volume = audioManager.getStreamVolume(spec);
        volume = audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION);

        audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        audioManager.setStreamVolume(spec, volume, 8);

        // Every setting defaults to true before getAlertSettings fills in the stored values.
        AlertSettings alertSettings = new AlertSettings();
        alertSettings.setVibrate(true);
        alertSettings.setKeywordToneSelected(true);
        alertSettings.setPersonToneSelected(true);
        alertSettings = dataStore.getAlertSettings(alertSettings);

        // Vibration is a single 500 ms pulse. The API 26 path uses VibrationEffect, and older
        // versions use the deprecated long overload.
        if (alertSettings.isVibrate()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(500,
                        VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(500);
            }
        } else {
            try {
                Uri uri;
                // A null stored tone makes Uri.parse throw, and a tone that can't be resolved can
                // leave play() called on null. Either way the catch sends control to the default
                // sound.
                if (keywordMatch) {
                    uri = Uri.parse(alertSettings.getKeywordTone());
                    RingtoneManager.getRingtone(context, uri).play();
                    return;
                }
                if (!keywordMatch) {
                    uri = Uri.parse(alertSettings.getPersonTone());
                    RingtoneManager.getRingtone(context, uri).play();
                    return;
                }
            } catch (Exception e) {
                // No usable stored tone: the default sound below plays instead.
            }

            // Falls back from the default alarm sound to the notification sound, then the
            // ringtone, keeping the first that is set.
            Uri notification = RingtoneManager
                    .getDefaultUri(RingtoneManager.TYPE_ALARM);
            if (notification == null) {
                notification = RingtoneManager
                        .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                if (notification == null) {
                    notification = RingtoneManager
                            .getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                }
            }

            RingtoneManager.getRingtone(context, notification).play();
        }
    }

    @Override
    public StatusBarNotification[] getActiveNotifications() {
        return super.getActiveNotifications();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        AppUtils.log("Service", "Connected");
    }

    /**
     * When the system unbinds the listener, API 24 and later ask for a rebind so notifications
     * keep arriving, and older versions do nothing.
     */
    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public void onListenerDisconnected() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationListenerService.requestRebind(new ComponentName(this, NotificationCatcher.class));
        }
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // A new data store is opened for every posted notification, and nothing is kept between
        // calls.
        AppDataStore dataStore = new AppDataStore(this);

        String packageName = sbn.getPackageName();
        AppItem appItem = findBlacklistEntry(packageName, dataStore);
        AppUtils.log("NotificationCatcher", "Working");

        // Objects.toString with a null default keeps a missing title or text as null rather than
        // the string "null", and the keyword checks below guard against it.
        String title = Objects.toString(sbn.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE), null);
        String text = Objects.toString(sbn.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT), null);

        // Blacklisted apps: store the notification separately and dismiss it
        if (appItem.isBlacklisted()) {
            Bitmap bitmap = null;
            // Blacklisted copies take their image from EXTRA_PICTURE, whereas normal ones below
            // use largeIcon.
            if (sbn.getNotification().extras.containsKey(Notification.EXTRA_PICTURE))
                bitmap = (Bitmap) sbn.getNotification().extras.get(Notification.EXTRA_PICTURE);

            QueryFilter filter = new QueryFilter();
            filter.setLatestFirst(true);
            filter.setTimestamp(sbn.getPostTime());
            filter.setDateRange(Constants.DateRange.BOTH24);

            // The post time, not the current time, is what buildFilter formats into the stored
            // date string.
            filter = AppUtils.buildFilter(filter);
            String format = filter.toQueryString();

            // Only notifications posted less than three days before the current time are stored;
            // older ones are skipped but still dismissed below.
            if ((System.currentTimeMillis() - sbn.getPostTime()) < 259200000L) {
                QueryRequest queryRequest = new QueryRequest();
                queryRequest.setAction(Constants.Action.INSERT);
                queryRequest.setItemType(Constants.ItemType.BLACKLIST_NOTIFICATION);
                AppItem item2 = new AppItem();
                item2.setKey(appItem.getKey());
                item2.setName(appItem.getName());
                item2.setPackageName(sbn.getPackageName());
                item2.setTitle(title);
                item2.setText(text);
                item2.setIcon(bitmap);
                item2.setDate(format);
                item2.setTime(String.valueOf(sbn.getPostTime()));
                queryRequest.setAppItem(item2);
                dataStore.query(queryRequest);
            }

            // From API 21 a notification is cancelled by its key, and earlier versions use
            // package, tag and id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cancelNotification(sbn.getKey());
            } else {
                cancelNotification(sbn.getPackageName(), sbn.getTag(), sbn.getId());
            }

            return;
        }

        AppItem appRecord = findAppRecord(sbn, dataStore);
        // Packages with no stored APP row are neither checked for keywords nor saved.
        if (appRecord == null) return;

        ArrayList<Object> keywords = new ArrayList<>();
        keywords.addAll(loadKeywords(dataStore));

        // Play an alert for the first keyword found in the title or text
        for (int i = 0; i < keywords.size(); i++) {
            KeywordItem keywordItem = (KeywordItem) keywords.get(i);
            // Person keywords are matched only in the title and play the person tone, and others
            // only in the text and play the keyword tone. contains is case-sensitive, and break
            // limits each notification to one alert.
            boolean titleOnly = keywordItem.isPerson();
            String name = keywordItem.getKeyword();

            if (titleOnly) {
                if (title != null && title.contains(name)) {
                    playAlert(this, dataStore, false);
                    break;
                }
            } else {
                if (text != null && text.contains(name)) {
                    playAlert(this, dataStore, true);
                    break;
                }
            }
        }
        // Keyword alerts have already played by this point, whatever this check or the age limit
        // decides.
        if (!appRecord.isEnabled()) return;
        Bitmap bitmap = null;
        bitmap = sbn.getNotification().largeIcon != null ? sbn.getNotification().largeIcon : null;

        QueryFilter filter = new QueryFilter();
        filter.setLatestFirst(true);
        filter.setTimestamp(sbn.getPostTime());
        filter.setDateRange(Constants.DateRange.BOTH24);

        filter = AppUtils.buildFilter(filter);
        String format = filter.toQueryString();

        // This is the same limit as the blacklist branch: 259200000 ms = 3 × 86400000 ms. A
        // notification posted 72 hours or more before now is therefore not saved.
        if ((System.currentTimeMillis() - sbn.getPostTime()) < 259200000L) {
            QueryRequest queryRequest = new QueryRequest();
            queryRequest.setAction(Constants.Action.INSERT);
            queryRequest.setItemType(Constants.ItemType.NOTIFICATION);
            AppItem item2 = new AppItem();
            item2.setKey(appRecord.getKey());
            item2.setName(appRecord.getName());
            item2.setPackageName(sbn.getPackageName());
            item2.setTitle(title);
            item2.setText(text);
            item2.setIcon(bitmap);
            item2.setDate(format);
            item2.setTime(String.valueOf(sbn.getPostTime()));
            queryRequest.setAppItem(item2);
            dataStore.query(queryRequest);
        }
    }

    /**
     * Removals are ignored, so rows already saved stay in the data store.
     */
    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {

    }
}
