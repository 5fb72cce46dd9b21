/*
 * Renames a notification group from a text-input dialog. Submitting the current name just closes
 * the dialog, and an empty or already used name shows a toast and leaves the dialog open. Any
 * other name updates both the group table and the group-apps table, then the screen title and the
 * activity's stored group name.
 */
package app.listeners;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.lanvavel.gecmisi.detectivestudio.activities.GroupNotificationsActivity;

import app.notifications.ui2.InputDialog;
import app.notifications.NotificationDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class GroupRenameListener implements InputDialog.InputListener {
    public final GroupNotificationsActivity activity;
    public final InputDialog dialog;

    public GroupRenameListener(GroupNotificationsActivity groupNotificationsActivity, InputDialog inputDialog) {
        this.activity = groupNotificationsActivity;
        this.dialog = inputDialog;
    }

    @Override
    public final void onSubmit(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // This check comes before the empty and duplicate checks, so resubmitting the current name
        // is not reported as already existing.
        if (Intrinsics.areEqual(text, this.activity.getGroupName())) {
            this.dialog.dismiss();
            return;
        }
        if (text.length() == 0) {
            Toast.makeText(this.activity, "Please enter a group name", Toast.LENGTH_SHORT).show();
        } else if (this.activity.getDbHelper().groupExists(text)) {
            Toast.makeText(this.activity, "Group name already exists", Toast.LENGTH_SHORT).show();
        } else {
            // The dialog is dismissed before the writes, so it closes even if an update then
            // fails.
            this.dialog.dismiss();
            NotificationDatabase dbHelper = this.activity.getDbHelper();
            // Read before the field is replaced at the end, so both updates match rows by the old
            // name.
            String groupName = this.activity.getGroupName();
            SQLiteDatabase database = dbHelper.getWritableDatabase();

            // The old name is bound as an argument so quotes in it cannot break the statement.
            String whereClause = dbHelper.groupNameColumn + "=?";
            String[] whereArgs = {String.valueOf(groupName)};

            ContentValues groupUpdates = new ContentValues();
            groupUpdates.put(dbHelper.groupNameColumn, text);
            database.update(dbHelper.groupTable, groupUpdates, whereClause, whereArgs);

            ContentValues appsUpdates = new ContentValues();
            appsUpdates.put(dbHelper.groupNameColumn, text);
            // Rows in the apps table that point at the group also get the new name, which keeps
            // them linked to the renamed group.
            database.update(dbHelper.groupAppsTable, appsUpdates, whereClause, whereArgs);

            this.activity.getBinding().topAppBar.setTitle(text);
            GroupNotificationsActivity groupNotificationsActivity = this.activity;
            groupNotificationsActivity.getClass();
            // Changed last, so later reads of the activity's group name return the new name.
            groupNotificationsActivity.groupName = text;
        }
    }

    @Override
    public final void onCancel() {
    }
}
