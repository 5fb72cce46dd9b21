/*
 * Exercises NotificationDatabase groups: creating one with two packages, reading it back, and
 * listing only the notifications from its packages, newest first.
 */
package app.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NotificationDatabaseTest {

    /**
     * Inserts a bare row straight into the notification table; the result is the row id, or -1 on
     * failure.
     */
    private long storeNotification(NotificationDatabase db, String pkg, String title, long time) {
        ContentValues values = new ContentValues();
        values.put(db.packageNameColumn, pkg);
        values.put(db.titleColumn, title);
        values.put(db.postTimeColumn, time);
        return db.getWritableDatabase().insert(db.notificationTable, null, values);
    }

    @Test
    public void groupsKeepTheirAppsAndShowOnlyTheirNotifications() {
        NotificationDatabase db = new NotificationDatabase(RuntimeEnvironment.getApplication());
        // The apostrophe in the name checks that group names survive SQL quoting.
        db.createGroup("Work's", new ArrayList<>(Arrays.asList("com.mail", "com.chat")));

        assertTrue(db.groupExists("Work's"));
        assertFalse(db.groupExists("Home"));
        assertEquals(Arrays.asList("Work's"), db.getGroupNames());
        // Package order is kept as given.
        assertEquals(Arrays.asList("com.mail", "com.chat"), db.getGroupPackageNames("Work's"));

        storeNotification(db, "com.mail", "old mail", 1000L);
        storeNotification(db, "com.game", "game", 2000L);
        storeNotification(db, "com.chat", "new chat", 3000L);
        // com.game is not in the group, so only two rows match; the chat row at 3000 ms comes
        // before the mail row at 1000 ms.
        try (Cursor c = db.queryNotificationsByGroup("Work's")) {
            assertEquals(2, c.getCount());
            c.moveToFirst();
            assertEquals("new chat", c.getString(c.getColumnIndexOrThrow(db.titleColumn)));
        }
    }
}
