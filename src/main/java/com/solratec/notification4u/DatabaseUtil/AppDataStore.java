/*
 * SQLite store behind the older screens, driven through one entry point. query takes a
 * QueryRequest, dispatches on item type and then on action, and either writes or fills a list of
 * AppItem or KeywordItem. Watched and blacklisted apps live in two tables of the same shape.
 * Notifications share one table and are told apart by a 0/1 blacklisted column. Alert settings are
 * one fixed row with id 1, read by getAlertSettings and partly updated by updateAlertSettings;
 * every public method closes the database before returning.
 */
package com.solratec.notification4u.DatabaseUtil;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.solratec.notification4u.ConstantUtil.Constants;
import com.solratec.notification4u.ModelUtil.AlertSettings;
import com.solratec.notification4u.ModelUtil.AppItem;
import com.solratec.notification4u.ModelUtil.KeywordItem;
import com.solratec.notification4u.ModelUtil.QueryRequest;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * The older version's store: watched apps, blacklisted apps, keywords, notifications (one table;
 * a blacklisted app's rows are flagged) and the alert settings (one row).
 */
public class AppDataStore extends SQLiteOpenHelper {

    /**
     * Order matters: readNotifications reads these columns by index, 0 to 8.
     */
    private static final String NOTIFICATION_COLUMNS = "id, app_key, name, package_name, title, text, icon, date, time";

    public AppDataStore(Context context) {
        // Schema version 1 with an empty onUpgrade, so raising the version alone leaves the tables
        // as they are.
        super(context, "notification4u.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // UNIQUE on package_name lets the insert with CONFLICT_IGNORE skip an app already listed
        // instead of adding a duplicate.
        db.execSQL("CREATE TABLE apps (id INTEGER PRIMARY KEY AUTOINCREMENT, package_name TEXT UNIQUE, name TEXT, app_key TEXT)");
        db.execSQL("CREATE TABLE blacklist (id INTEGER PRIMARY KEY AUTOINCREMENT, package_name TEXT UNIQUE, name TEXT, app_key TEXT)");
        // is_person is kept as text, exactly as the caller passes it.
        db.execSQL("CREATE TABLE keywords (id INTEGER PRIMARY KEY AUTOINCREMENT, keyword TEXT, is_person TEXT)");
        // blacklisted splits this one table into the normal and the blacklisted notification
        // lists.
        db.execSQL("CREATE TABLE notifications (id INTEGER PRIMARY KEY AUTOINCREMENT, app_key TEXT, name TEXT, package_name TEXT,"
                + " title TEXT, text TEXT, icon BLOB, date TEXT, time TEXT, blacklisted INTEGER)");
        db.execSQL("CREATE TABLE alert_settings (id INTEGER PRIMARY KEY, vibrate INTEGER, keyword_tone TEXT, person_tone TEXT)");
        // Vibrate starts on, as the capture service assumes when nothing is stored.
        db.execSQL("INSERT INTO alert_settings (id, vibrate) VALUES (?, ?)", new Object[]{1, 1});
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Does the request's action on its item type; rows for reads, an empty list otherwise. The
     * database is closed after each request: the service opens a store per posted notification.
     */
    public ArrayList<Object> query(QueryRequest request) {
        // Stays empty for writes and for notification actions that have no case below.
        ArrayList<Object> rows = new ArrayList<>();
        AppItem item = request.getAppItem();
        Constants.ItemType type = request.getItemType();
        // APP and BLACKLIST share code apart from the table name; every type other than those and
        // KEYWORD is handled as a notification type.
        switch (type) {
            case APP:
            case BLACKLIST:
                String table = type == Constants.ItemType.APP ? "apps" : "blacklist";
                // Any action other than INSERT, DELETE and IS_APP_EXIST reads the whole table.
                switch (request.getAction()) {
                    case INSERT:
                        ContentValues values = new ContentValues();
                        values.put("package_name", item.getPackageName());
                        values.put("name", item.getName());
                        values.put("app_key", item.getKey());
                        // Inserting a package that is already present returns -1 and leaves the
                        // existing row, with its old name and key.
                        getWritableDatabase().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_IGNORE);
                        break;
                    case DELETE:
                        getWritableDatabase().delete(table, "package_name = ?", new String[]{item.getPackageName()});
                        break;
                    case IS_APP_EXIST:
                        // Existence shows as list size: one row if the package is present, none if
                        // it is not.
                        readApps(rows, table, "package_name = ?", new String[]{item.getPackageName()});
                        break;
                    default:
                        readApps(rows, table, null, null);
                }
                break;
            case KEYWORD:
                // Only INSERT and DELETE write; every other action lists all keywords in id order.
                if (request.getAction() == Constants.Action.INSERT) {
                    ContentValues values = new ContentValues();
                    values.put("keyword", item.getKeyword());
                    values.put("is_person", item.getIsPerson());
                    getWritableDatabase().insert("keywords", null, values);
                } else if (request.getAction() == Constants.Action.DELETE) {
                    // Keywords are deleted by id, so the item must carry the id read back from the
                    // table.
                    getWritableDatabase().delete("keywords", "id = ?", new String[]{String.valueOf(item.getId())});
                } else {
                    Cursor c = getReadableDatabase().rawQuery("SELECT id, keyword, is_person FROM keywords ORDER BY id", null);
                    while (c.moveToNext()) rows.add(new KeywordItem(c.getLong(0), c.getString(1), c.getString(2)));
                    c.close();
                }
                break;
            default:
                // Passed as "1" or "0"; the column's INTEGER affinity makes SQLite store and
                // compare it as a number.
                String blacklisted = type == Constants.ItemType.BLACKLIST_NOTIFICATION ? "1" : "0";
                switch (request.getAction()) {
                    case INSERT:
                        ContentValues values = new ContentValues();
                        values.put("app_key", item.getKey());
                        values.put("name", item.getName());
                        values.put("package_name", item.getPackageName());
                        values.put("title", item.getTitle());
                        values.put("text", item.getText());
                        // Without an icon the column stays NULL, and reading it back skips the
                        // decode.
                        if (item.getIcon() != null) {
                            ByteArrayOutputStream out = new ByteArrayOutputStream();
                            // PNG keeps the bitmap lossless, so the quality of 100 is ignored.
                            item.getIcon().compress(Bitmap.CompressFormat.PNG, 100, out);
                            values.put("icon", out.toByteArray());
                        }
                        values.put("date", item.getDate());
                        values.put("time", item.getTime());
                        values.put("blacklisted", blacklisted);
                        getWritableDatabase().insert("notifications", null, values);
                        break;
                    case DELETE:
                        getWritableDatabase().delete("notifications", "id = ?", new String[]{String.valueOf(item.getId())});
                        break;
                    case RETRIEVE_SINGLE:
                        // The ORDER BY travels inside the where text, because readNotifications
                        // appends that text after WHERE.
                        readNotifications(rows, "blacklisted = ? AND package_name = ? ORDER BY id",
                                new String[]{blacklisted, item.getPackageName()});
                        break;
                    case SEARCH:
                        // Matches the search text anywhere in the title or text. SQLite's LIKE
                        // ignores ASCII case, so "pay" finds "Payment", and a % or _ in the search
                        // text acts as a wildcard.
                        readNotifications(rows, "blacklisted = ? AND (title LIKE ? OR text LIKE ?) ORDER BY id DESC",
                                new String[]{blacklisted, "%" + item.getSearchText() + "%", "%" + item.getSearchText() + "%"});
                        break;
                    case SEARCH_AT_DATE:
                        // BETWEEN on TEXT compares strings, so a date range is correct only for a
                        // format that sorts as text; both ends are included.
                        readNotifications(rows, "blacklisted = ? AND (title LIKE ? OR text LIKE ?) AND date BETWEEN ? AND ? ORDER BY id DESC",
                                new String[]{blacklisted, "%" + item.getSearchText() + "%", "%" + item.getSearchText() + "%",
                                        item.getStartDate(), item.getEndDate()});
                        break;
                    case CURRENT_DATE:
                        // Ordering by package_name keeps each app's notifications next to each
                        // other, oldest first within each app.
                        readNotifications(rows, "blacklisted = ? AND date BETWEEN ? AND ? ORDER BY package_name, id",
                                new String[]{blacklisted, item.getStartDate(), item.getEndDate()});
                        break;
                }
        }
        // Runs after every branch, including reads, whose cursors are already closed by then.
        close();
        return rows;
    }

    private void readApps(ArrayList<Object> rows, String table, String where, String[] args) {
        // Rows come back in id order, which is the order they were inserted.
        Cursor c = getReadableDatabase().query(table, new String[]{"id", "package_name", "name", "app_key"},
                where, args, null, null, "id");
        while (c.moveToNext()) {
            AppItem app = new AppItem();
            app.setId(c.getLong(0));
            app.setPackageName(c.getString(1));
            app.setName(c.getString(2));
            app.setKey(c.getString(3));
            rows.add(app);
        }
        c.close();
    }

    private void readNotifications(ArrayList<Object> rows, String where, String[] args) {
        // where is pasted after WHERE and may carry an ORDER BY; values go in args, never into the
        // text.
        Cursor c = getReadableDatabase().rawQuery("SELECT " + NOTIFICATION_COLUMNS + " FROM notifications WHERE " + where, args);
        while (c.moveToNext()) {
            AppItem n = new AppItem();
            n.setId(c.getLong(0));
            n.setKey(c.getString(1));
            n.setName(c.getString(2));
            n.setPackageName(c.getString(3));
            n.setTitle(c.getString(4));
            n.setText(c.getString(5));
            byte[] icon = c.getBlob(6);
            // A blob that cannot be decoded gives a null icon, which NotificationAdapter treats as
            // no stored icon.
            if (icon != null) n.setIcon(BitmapFactory.decodeByteArray(icon, 0, icon.length));
            n.setDate(c.getString(7));
            n.setTime(c.getString(8));
            rows.add(n);
        }
        c.close();
    }

    /** The stored settings; a value never stored falls back to the argument's. */
    public AlertSettings getAlertSettings(AlertSettings defaults) {
        // The settings row always has id 1, the row inserted by onCreate.
        Cursor c = getReadableDatabase().rawQuery("SELECT vibrate, keyword_tone, person_tone FROM alert_settings WHERE id = ?", new String[]{"1"});
        // Starts from the defaults and overwrites only non-NULL columns. With vibrate 0 stored and
        // no tones, the result is vibrate false with the default tones.
        AlertSettings settings = new AlertSettings().setVibrate(defaults.isVibrate())
                .setKeywordTone(defaults.getKeywordTone()).setPersonTone(defaults.getPersonTone());
        if (c.moveToFirst()) {
            if (!c.isNull(0)) settings.setVibrate(c.getInt(0) == 1);
            if (!c.isNull(1)) settings.setKeywordTone(c.getString(1));
            if (!c.isNull(2)) settings.setPersonTone(c.getString(2));
        }
        c.close();
        close();
        return settings;
    }

    /** Writes only the fields whose *Selected flag is set; a null tone clears it. */
    public void updateAlertSettings(AlertSettings settings) {
        ContentValues values = new ContentValues();
        // A field whose flag is not set is left out of values and keeps its stored value.
        if (settings.isVibrateSelected()) values.put("vibrate", settings.isVibrate() ? 1 : 0);
        if (settings.isKeywordToneSelected()) values.put("keyword_tone", settings.getKeywordTone());
        if (settings.isPersonToneSelected()) values.put("person_tone", settings.getPersonTone());
        // The empty case must be skipped, because update throws on empty values. The row with id 1
        // has to exist, and onCreate creates it.
        if (values.size() > 0) getWritableDatabase().update("alert_settings", values, "id = ?", new String[]{"1"});
        // Closes even when nothing was written.
        close();
    }
}
