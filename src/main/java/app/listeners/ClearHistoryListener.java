/*
 * Clears all stored notifications after the user confirms in a dialog. It deletes every row of the
 * notification table, sends the local "notify" broadcast so registered receivers can reload, and
 * shows a toast. Cancelling does nothing.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanvavel.gecmisi.detectivestudio.R;
import com.lanvavel.gecmisi.detectivestudio.activities.SettingActivity;

import app.notifications.ui2.ConfirmationDialog;
import app.notifications.NotificationDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class ClearHistoryListener implements ConfirmationDialog.ConfirmationListener {
    public final SettingActivity activity;

    public ClearHistoryListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        NotificationDatabase notificationDatabase = this.activity.dbHelper;
        if (notificationDatabase != null) {
            try {
                SQLiteDatabase database = notificationDatabase.getWritableDatabase();
                // There is no WHERE clause, so every row is deleted whatever its date or group.
                database.execSQL("DELETE FROM " + notificationDatabase.notificationTable);
                database.close();

                try {
                    Intent intent = new Intent("notify");
                    Context context = notificationDatabase.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            // The toast shows even when the delete threw, since both exceptions are caught and
            // printed.
            Toast.makeText(activity, this.activity.getString(R.string.cleared), Toast.LENGTH_LONG).show();
        } else {
            // Reached when dbHelper was never set. This call throws, so the throw below is not
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
            throw null;
        }
    }

    @Override
    public final void onCancel() {
    }
}
