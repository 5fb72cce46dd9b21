/*
 * Deletes the notification group shown by a NotificationOptionsDialog once the user confirms. It
 * then sends a local "notify" broadcast so that other parts of the app can refresh. Cancelling
 * does nothing.
 */
package app.notifications.ui2;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import java.util.Objects;

import app.notifications.NotificationDatabase;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.notifications.model.NotificationGroup;

 public final class DeleteConfirmListener implements ConfirmationDialog.ConfirmationListener {

        public final NotificationOptionsDialog owner;

        public DeleteConfirmListener(NotificationOptionsDialog owner) {
            this.owner = owner;
        }

        @Override
        public final void onConfirm() {
            NotificationDatabase dbHelper = owner.database;
            Long id = null;
            NotificationGroup model = owner.notification;
            if (model != null) {
                id = model.id;
            }
            // Throws NullPointerException when the dialog has no group or the group has no id,
            // before the database is touched.
            Objects.requireNonNull(id);
            long idValue = id;
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            String query = "DELETE from " + dbHelper.notificationTable + " where id=" + idValue;
            db.execSQL(query);
            // The broadcast goes out after execSQL returns, so receivers see the row already
            // removed.
            Intent intent = new Intent("notify");
            Context context = dbHelper.context;
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }

		@Override
		public final void onCancel() {}
  
    }
