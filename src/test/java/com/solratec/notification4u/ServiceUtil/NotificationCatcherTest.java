/*
 * Drives NotificationCatcher under Robolectric. Each test builds the service and seeds an
 * AppDataStore on it with one watched package and one blacklisted package. It then posts
 * StatusBarNotifications through onNotificationPosted and checks what the store holds or which
 * alert fired. The add and rows helpers both go through store.query, with INSERT and
 * RETRIEVE_SINGLE requests, so the tests read back only along the same path the catcher writes to.
 * Each post is also registered as active on the service's shadow, which lets the first test count
 * what remains after the catcher cancels one.
 */
package com.solratec.notification4u.ServiceUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.media.RingtoneManager;
import android.os.Process;
import android.os.Vibrator;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;

import com.solratec.notification4u.ConstantUtil.Constants;
import com.solratec.notification4u.DatabaseUtil.AppDataStore;
import com.solratec.notification4u.ModelUtil.AlertSettings;
import com.solratec.notification4u.ModelUtil.AppItem;
import com.solratec.notification4u.ModelUtil.QueryRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationCatcherTest {

    private NotificationCatcher catcher;
    private AppDataStore store;

    @Before
    public void setUp() {
        // create() runs onCreate before any test touches the service, and the same instance then
        // serves as the store's Context.
        catcher = Robolectric.buildService(NotificationCatcher.class).create().get();
        store = new AppDataStore(catcher);
        add(Constants.ItemType.APP, "com.mail", null, null);
        add(Constants.ItemType.BLACKLIST, "com.game", null, null);
    }

    /**
     * isPerson is the string "true" or "false", not a boolean. Package rows leave keyword and
     * isPerson null, and keyword rows leave the package null.
     */
    private void add(Constants.ItemType type, String pkg, String keyword, String isPerson) {
        AppItem item = new AppItem();
        item.setPackageName(pkg);
        item.setName(pkg);
        item.setKeyword(keyword);
        item.setIsPerson(isPerson);
        store.query(new QueryRequest().setItemType(type).setAction(Constants.Action.INSERT).setAppItem(item));
    }

    private StatusBarNotification post(String pkg, String title, CharSequence text) {
        Notification n = new Notification.Builder(catcher, "c").setContentTitle(title).setContentText(text).build();
        // The package fills both the package and op-package slots, with id 1 and this process's
        // uid and user. The tag and override group are null.
        StatusBarNotification sbn = new StatusBarNotification(pkg, pkg, 1, null, Process.myUid(), 0, n,
                Process.myUserHandle(), null, System.currentTimeMillis());
        // The notification must be registered as active before the callback runs, or a later
        // cancel by the catcher would leave getActiveNotifications unchanged.
        shadowOf(catcher).addActiveNotification(sbn);
        catcher.onNotificationPosted(sbn);
        return sbn;
    }

    private List<Object> rows(Constants.ItemType type, String pkg) {
        AppItem item = new AppItem();
        item.setPackageName(pkg);
        return store.query(new QueryRequest().setItemType(type).setAction(Constants.Action.RETRIEVE_SINGLE).setAppItem(item));
    }

    @Test
    public void storesWatchedAppsKeepsBlacklistedApartAndCancelsThemIgnoresOthers() {
        // Styled text checks that the stored text comes back as the plain string.
        post("com.mail", "Ann", new SpannableString("Lunch at noon"));
        post("com.game", "Level up", "Come back");
        post("com.other", "Hi", "ignored");

        List<Object> mail = rows(Constants.ItemType.NOTIFICATION, "com.mail");
        assertEquals(1, mail.size());
        assertEquals("Ann", ((AppItem) mail.get(0)).getTitle());
        assertEquals("Lunch at noon", ((AppItem) mail.get(0)).getText());

        assertEquals(0, rows(Constants.ItemType.NOTIFICATION, "com.game").size());
        assertEquals("Level up", ((AppItem) rows(Constants.ItemType.BLACKLIST_NOTIFICATION, "com.game").get(0)).getTitle());
        // Three posts were made active, and removing the cancelled one leaves 2.
        assertEquals(2, catcher.getActiveNotifications().length); // the blacklisted one was cancelled

        assertEquals(0, rows(Constants.ItemType.NOTIFICATION, "com.other").size());
    }

    @Test
    public void keywordInTextOrPersonInTitleAlertsByVibrationWhenOn() {
        // Setting both flags makes vibration the chosen alert and switches it on.
        store.updateAlertSettings(new AlertSettings().setVibrateSelected(true).setVibrate(true));
        add(Constants.ItemType.KEYWORD, null, "sale", "false");
        // With isPerson "true" this keyword is matched against the title. The second post shows
        // this: "Ann" appears only in its text and fires nothing.
        add(Constants.ItemType.KEYWORD, null, "Ann", "true");
        ShadowVibrator vibrator = shadowOf((Vibrator) catcher.getSystemService(Context.VIBRATOR_SERVICE));

        post("com.mail", "Bob", "a big sale today");
        assertTrue(vibrator.isVibrating());
        assertEquals(500, vibrator.getMilliseconds());

        // reset clears the shadow's static vibrating state, so the next check sees only the second
        // post.
        ShadowVibrator.reset();
        // The title "sale" does not match the text-only keyword, and "Ann" sits only in the text,
        // so neither rule fires.
        post("com.mail", "sale", "Ann is not matched in the text");
        assertFalse(vibrator.isVibrating());
    }

    @Test
    public void withVibrationOffAndNoStoredToneTheDefaultSoundPlays() {
        // Vibration stays the selected mode but is off, and no tone is stored, so the expected
        // alert is the default alarm sound.
        store.updateAlertSettings(new AlertSettings().setVibrateSelected(true).setVibrate(false));
        add(Constants.ItemType.KEYWORD, null, "sale", "false");
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Robolectric's MediaPlayer needs media info for a data source before it will prepare and
        // start. The provider hands an empty one for any source, and the create listener collects
        // every player the catcher makes.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        post("com.mail", "Bob", "a big sale today");
        // One match should yield exactly one player.
        assertEquals(1, players.size());
        // The expected source is the TYPE_ALARM default URI resolved through the same context.
        assertEquals(DataSource.toDataSource(catcher, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)),
                players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
    }
}
