/*
 * Once app info has finished loading, this reads every stored blocked name from the notification
 * database and keeps only the names the app registry knows. It then puts that list into both the
 * app picker's selection and the block screen's blocked list. It runs as the registry's load
 * callback, so the filter step can rely on AppInfoRegistry.appInfoMap already being filled. A
 * failed read gives an empty list, which clears both lists.
 */
package app.listeners;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.view.View;

import app.databinding.BlockNotificationBinding;
import app.notifications.AppInfoRegistry;
import app.notifications.NotificationDatabase;
import com.lanvavel.gecmisi.detectivestudio.activities.BlockNotificationActivity;

import java.util.ArrayList;
import java.util.List;

public final class BlockedNamesLoader implements AppInfoRegistry.AppLoadListener {
    public final BlockNotificationActivity activity;
    public final NotificationDatabase helper;

    public BlockedNamesLoader(BlockNotificationActivity activity,
            NotificationDatabase helper) {

        this.activity = activity;
        this.helper = helper;
    }

    @Override
    public void onLoaded() {

            final BlockNotificationBinding binding = activity.binding;

            // Close the progress bar and continue
            binding.progressBar.setVisibility(View.GONE);

            final NotificationDatabase db = helper;

            final SQLiteDatabase database = db.getReadableDatabase();

            List<String> blockedNames = new ArrayList<String>();

            // Only column 0 of each row is read, so the name must be the first column of
            // exceptionTable.
            String selectQuery = "SELECT * FROM " + db.exceptionTable;

            try {

                // The query has no placeholders, so the selection arguments are null. On an empty
                // table moveToFirst returns false and the list stays empty.
                Cursor cursor = database.rawQuery(selectQuery, null);

                if (cursor.moveToFirst()) {
                    do {

                        blockedNames.add(
                                cursor.getString(0)

                        );

                    } while (cursor.moveToNext());
                }

                cursor.close();

            } catch (SQLiteException e) {

                // Any SQLite error throws away the partly filled list, so the screen shows nothing
                // as blocked rather than a partial set.
                blockedNames = new ArrayList<>();
            }

            // Drop names that have no entry in the loaded app map
            blockedNames.removeIf(
                    new UnblockedNamePredicate()
            );

            // Both lists are cleared first and then refilled.
            activity.appsAdapter.selectedPackages.clear();
            activity.appsAdapter.selectedPackages.addAll(
                    blockedNames
            );

            activity.blockedAdapter.items.clear();
            activity.blockedAdapter.items.addAll(blockedNames);
            activity.blockedAdapter.notifyDataSetChanged();

            // This runs last, after selectedPackages has been replaced, so the apps adapter's
            // filter pass sees the new selection.
            activity.appsAdapter.filter(
                    ""
            );
        }
    }
