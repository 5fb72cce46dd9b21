package app.notifications;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;


/**
 * SQLite helper, schema version 1, for saved notifications, excluded packages, groups and group
 * members.
 */
public final class NotificationDatabase extends SQLiteOpenHelper
{
    public NotificationDatabase(Context context)
    {
        super(context, "NotificationDataBase", null, 1);
        this.context = context;
        this.notificationTable = "NotificationTable";
        this.exceptionTable = "ExceptionTable";
        this.groupTable = "GroupTable";
        this.groupAppsTable = "GroupAppsTable";
        this.idColumn = "id";
        this.titleColumn = "title";
        this.packageNameColumn = "packageName";
        this.messageColumn = "message";
        this.postTimeColumn = "postTime";
        this.bigPictureColumn = "big_picture";
        this.smallIconColumn = "small_icon";
        this.largeIconColumn = "large_icon";
        this.bigTextColumn = "big_text";
        this.bigTitleColumn = "big_title";
        this.extraTextColumn = "extra_text";
        this.infoTextColumn = "info_text";
        this.subTextColumn = "sub_text";
        this.summaryTextColumn = "summary_text";
        this.groupNameColumn = "groupName";
        this.createNotificationTableSql = "CREATE TABLE IF NOT EXISTS NotificationTable (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, title TEXT, packageName TEXT, message TEXT, postTime INTEGER, big_picture BLOB, small_icon BLOB, large_icon BLOB, big_text TEXT, big_title TEXT, extra_text TEXT, info_text TEXT, sub_text TEXT, summary_text TEXT)";
        // packageName is the key, so each package appears at most once in ExceptionTable.
        this.createExceptionTableSql = "CREATE TABLE IF NOT EXISTS ExceptionTable (packageName TEXT PRIMARY KEY NOT NULL)";
        // groupName is the key; getGroupNames reads it as column 0.
        this.createGroupTableSql = "CREATE TABLE IF NOT EXISTS GroupTable (groupName TEXT PRIMARY KEY NOT NULL)";
        // getGroupPackageNames reads packageName as column 2 of SELECT *, so id, groupName,
        // packageName must keep this order.
        this.createGroupAppsTableSql = "CREATE TABLE IF NOT EXISTS GroupAppsTable (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, groupName TEXT, packageName TEXT default '')";
    }

    public final Context context;
    public final String notificationTable;
    public final String exceptionTable;
    public final String groupTable;
    public final String groupAppsTable;
    public final String idColumn;
    public final String titleColumn;
    public final String packageNameColumn;
    public final String messageColumn;
    public final String postTimeColumn;
    public final String bigPictureColumn;
    public final String smallIconColumn;
    public final String largeIconColumn;
    public final String bigTextColumn;
    public final String bigTitleColumn;
    public final String extraTextColumn;
    public final String infoTextColumn;
    public final String subTextColumn;
    public final String summaryTextColumn;
    public final String groupNameColumn;
    public final String createNotificationTableSql;
    public final String createExceptionTableSql;
    public final String createGroupTableSql;
    public final String createGroupAppsTableSql;

    /**
     * Runs only when the database file is first created; every table uses IF NOT EXISTS.
     */
    public final void onCreate(SQLiteDatabase db) {
        if (db != null) {
            db.execSQL(this.createExceptionTableSql);
        }
        if (db != null) {
            db.execSQL(this.createNotificationTableSql);
        }
        if (db != null) {
            db.execSQL(this.createGroupTableSql);
        }

        if (db != null) {
            db.execSQL(createGroupAppsTableSql);
        }

    }

    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }

    /**
     * insert returns -1 rather than throwing when the name already exists, and the member rows are
     * added either way. An empty list adds only the group row.
     */
    public final void createGroup(String text, ArrayList<String> selected) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("groupName", text);
        db.insert(this.groupTable, null, values);

        Iterator iterator = selected.iterator();
        while (iterator.hasNext()) {
            String selectedApp = (String)iterator.next();
            ContentValues appValues = new ContentValues();
            appValues.put("groupName", text);
            appValues.put("packageName", selectedApp);
            db.insert(this.groupAppsTable, null, appValues);
        }

    }

    /**
     * True if any GroupTable row has exactly this name; the cursor is closed before returning.
     */
    public final boolean groupExists(String text) {
        // Escape single quotes for the SQL string literal.
        text = text.replace("'", "''");
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + this.groupTable + " WHERE " + this.groupNameColumn + "='" + text + '\'';
        Cursor cursor = db.rawQuery(selectQuery, null);
        boolean exists;
        if (cursor.getCount() > 0) {
            exists = true;
        } else {
            exists = false;
        }

        cursor.close();

        return exists;
    }


    /**
     * Every group name; an empty list when no groups exist.
     */
    public final ArrayList<String> getGroupNames() {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + this.groupTable;
        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList groupNames = new ArrayList();



                if (cursor.moveToFirst()) {
                    do {
                        String groupName = cursor.getString(0);
                        groupNames.add(groupName);
                    } while(cursor.moveToNext());
                }

        cursor.close();

        return groupNames;
    }

    /**
     * The name is a bound argument, so it needs no quote escaping; an absent package deletes
     * nothing.
     */
    public final void removeException(String name) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE from " + this.exceptionTable + " where " + this.packageNameColumn + "=?", new Object[]{name});

    }

    /**
     * Newest first. Returns null if the query throws SQLiteException; the caller owns and must
     * close a non-null cursor.
     */
    public final Cursor queryAllNotifications() {
        String selectQuery = "SELECT * FROM " + this.notificationTable + " ORDER BY " + this.postTimeColumn + " DESC";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;

        try {
            cursor = db.rawQuery(selectQuery, null);

        } catch (SQLiteException e) {
             Log.e("SessionHelper", "SQLiteException: " + e.getMessage());
        }

        return cursor;
    }

    /**
     * Package names of the group's member rows; an empty list for an unknown group.
     */
    public final ArrayList<String> getGroupPackageNames(String name) {
        name = name.replace("'", "''");
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + this.groupAppsTable + " WHERE " + this.groupNameColumn + "='" + name + '\'';
        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList packageNames = new ArrayList();


                if (cursor.moveToFirst()) {
                    do {
                        String packageName = cursor.getString(2);
                        packageNames.add(packageName);
                    } while(cursor.moveToNext());
                }

        cursor.close();

        return packageNames;
    }

    /**
     * On API 28 and later, write-ahead logging is switched off each time the database opens.
     */
    public final void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        if (Build.VERSION.SDK_INT >= 28) {
            db.disableWriteAheadLogging();
        }

    }

    /**
     * Returns null on SQLiteException; the caller closes the cursor.
     */
    public final Cursor queryTodayNotifications() {
        Calendar calendar = Calendar.getInstance();
        // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so this yields
        // local midnight today.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        long todayStart = calendar.getTimeInMillis();
        long currentTime = System.currentTimeMillis();
        // BETWEEN is inclusive: at 15:42 rows from 00:00:00.000 through now match, and postTime
        // values after now are left out.
        String selectQuery = "SELECT * FROM " + this.notificationTable + " WHERE " + this.postTimeColumn + " BETWEEN " + todayStart + " AND " + currentTime + " ORDER BY " + this.postTimeColumn + " DESC";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;

        try {
            cursor = db.rawQuery(selectQuery, null);
        } catch (SQLiteException e) {
            Log.e("SessionHelper", "SQLiteException in getTodayNotifications: " + e.getMessage());
        }

        return cursor;
    }

    /**
     * No try here, so SQLiteException reaches the caller; a group with no members yields an empty
     * cursor.
     */
    public final Cursor queryNotificationsByGroup(String name) {
        name = name.replace("'", "''");
        String selectQuery = "SELECT * FROM " + this.notificationTable + " WHERE " + this.packageNameColumn + " IN (SELECT " + this.packageNameColumn + " FROM " + this.groupAppsTable + " WHERE " + this.groupNameColumn + "=\'" + name + "\') ORDER BY " + this.postTimeColumn + " DESC";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        return cursor;
    }

    /**
     * Rows whose title, message or big text contains the query, newest first; the caller closes
     * the cursor.
     */
    public final Cursor searchNotifications(String query) {
        String like = "%" + query + "%";
        String selectQuery = "SELECT * FROM " + this.notificationTable + " WHERE " + this.titleColumn + " LIKE ? OR " + this.messageColumn + " LIKE ? OR " + this.bigTextColumn + " LIKE ? ORDER BY " + this.postTimeColumn + " DESC";
        return this.getReadableDatabase().rawQuery(selectQuery, new String[]{like, like, like});
    }

}
