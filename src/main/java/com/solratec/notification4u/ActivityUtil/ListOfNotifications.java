/*
 * Shows stored notifications in the reverse of the order they were loaded, either for one package
 * named in the intent or, when no package is given, for the items cached in ItemStore. In package
 * mode the rows come from a RETRIEVE_SINGLE query, of type NOTIFICATION or BLACKLIST_NOTIFICATION
 * depending on the blacklist extra. Once the list is built, setupViews may empty it through the
 * adapter's deleteItem. That depends on the configured cleanup period, the last cleanup time kept
 * in shared preferences and a one-shot clear-all flag. readIntentExtras must run before
 * setupViews, which reads the fields it sets.
 */
package com.solratec.notification4u.ActivityUtil;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvavel.gecmisi.detectivestudio.R;
import com.solratec.notification4u.AdapterUtil.NotificationAdapter;
import com.solratec.notification4u.ConstantUtil.Constants;
import com.solratec.notification4u.DatabaseUtil.AppDataStore;
import com.solratec.notification4u.ModelUtil.AppItem;
import com.solratec.notification4u.ModelUtil.CachedItems;
import com.solratec.notification4u.ModelUtil.EmptyStateItem;
import com.solratec.notification4u.ModelUtil.ItemStore;
import com.solratec.notification4u.ModelUtil.QueryRequest;
import com.solratec.notification4u.HelperUtil.AppUtils;

import java.util.ArrayList;
import java.util.Collections;

public class ListOfNotifications extends AppCompatActivity implements View.OnClickListener {
    /**
     * A null or empty value selects cached mode, where rows come from ItemStore instead of a
     * query.
     */
    private String packageName = null;
    private boolean blacklistMode;
    private TextView titleView;
    private ImageView shareButton, backButton;
    private AppDataStore dataRepository;
    /**
     * Shared with notificationAdapter; it holds AppItem rows or a single EmptyStateItem.
     */
    private ArrayList<Object> notifications = new ArrayList<>();
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private Constants.ItemType notificationType;
    private NotificationAdapter notificationAdapter;

    /**
     * Without a package name, the rows are copied from the ItemStore selection here. setupViews
     * then skips both its query and its empty-state row, so an empty selection leaves the list
     * empty.
     */
    private void readIntentExtras() {
        packageName = getIntent().getStringExtra(Constants.IntentExtras.EXTRA_PACKAGE_NAME);
        blacklistMode = getIntent().getBooleanExtra(Constants.IntentExtras.EXTRA_BLACKLIST, false);
        if (AppUtils.isEmpty(packageName)) {
            CachedItems cache = ItemStore.getSelected();
            notifications.addAll(cache.getItems());
        }
    }

    private void setupViews() {
        shareButton = (ImageView) findViewById(R.id.image_share);
        shareButton.setImageResource(R.drawable.ic_search);
        dataRepository = new AppDataStore(this);
        // In blacklist mode the search button is hidden. In cached mode its visibility is not set
        // here and stays as the layout defines it.
        if (!AppUtils.isEmpty(packageName)) {
            if (blacklistMode) {
                notificationType = Constants.ItemType.BLACKLIST_NOTIFICATION;
                shareButton.setVisibility(View.GONE);
            } else {
                notificationType = Constants.ItemType.NOTIFICATION;
                shareButton.setVisibility(View.VISIBLE);
            }
            QueryRequest request = new QueryRequest();
            request.setItemType(notificationType);
            request.setAction(Constants.Action.RETRIEVE_SINGLE);
            AppItem item = new AppItem();
            item.setPackageName(packageName);
            request.setAppItem(item);
            notifications.addAll(dataRepository.query(request));
            if (notifications.size() <= 0) {
                EmptyStateItem emptyItem = new EmptyStateItem();
                emptyItem.setTitle(AppUtils.getString(this, R.string.no_notification_title));
                emptyItem.setTagline(AppUtils.getString(this, R.string.no_notification_tagline));
                emptyItem.setIconResource(R.drawable.no_notification);
                notifications.add(emptyItem);
            }
        }
        titleView = (TextView) findViewById(R.id.txt_menu);
        titleView.setText(AppUtils.getString(this, R.string.list_of_notifications));
        backButton = (ImageView) findViewById(R.id.image_back);
        backButton.setImageResource(R.drawable.ic_arrow_back_white_24dp);
        backButton.setVisibility(View.VISIBLE);

        layoutManager = new GridLayoutManager(this, 1, 1, false);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_View_notifications);
        recyclerView.setLayoutManager(layoutManager);
        // Reversing shows the last loaded row first; a list holding only the placeholder is
        // unchanged.
        Collections.reverse(notifications);
        notificationAdapter = new NotificationAdapter(this, notifications) {
            @Override
            public void deleteItem(int position) {
                final AppItem notification = (AppItem) notifications.get(position);
                QueryRequest request = new QueryRequest();
                request.setItemType(Constants.ItemType.NOTIFICATION);
                request.setAction(Constants.Action.DELETE);
                AppItem item = new AppItem();
                item.setId(notification.getId());
                request.setAppItem(item);
                dataRepository.query(request);
                notifications.remove(position);
                if (notifications.size() <= 0) {
                    EmptyStateItem emptyItem = new EmptyStateItem();
                    emptyItem.setTitle(AppUtils.getString(getApplicationContext(), R.string.no_notification_title));
                    emptyItem.setTagline(AppUtils.getString(getApplicationContext(), R.string.no_notification_tagline));
                    emptyItem.setIconResource(R.drawable.no_notification);
                    notifications.add(emptyItem);
                }
                notificationAdapter.refresh();
            }
        };
        recyclerView.setAdapter(notificationAdapter);
        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        // Automatic cleanup according to the configured period, based on the last cleanup time
        SharedPreferences pref = getSharedPreferences("sharedPref", MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();
        Constants.Prefs.lastCleanupTime = pref.getString("sontemizlemetarihi", "-");
        // The three period branches differ only in their threshold: 3, 7 or 30 days in
        // milliseconds. A period value matching none of the three labels skips automatic cleanup.
        if (Constants.Prefs.period.equalsIgnoreCase("3 Gün")) {
            // With no recorded cleanup, every loaded row is deleted at once without asking, and
            // the current time is recorded as the last cleanup.
            if (Constants.Prefs.lastCleanupTime.equalsIgnoreCase("-")) {
                // A list holding only the placeholder is left as is. Deleting from the last index
                // down keeps the lower indices valid while rows are removed.
                if (notifications.size() > 0 && notifications.get(0) instanceof AppItem) {
                    // Only the rows loaded into this screen are deleted, one deleteItem call each;
                    // the final call leaves the placeholder row behind.
                    for (int i = (notifications.size() - 1); i >= 0; i--) {
                        notificationAdapter.deleteItem(i);
                    }
                }
                Constants.Prefs.lastCleanupTime = String.valueOf(System.currentTimeMillis());
                editor.putString("sontemizlemetarihi", String.valueOf(System.currentTimeMillis()));
                editor.commit();
            } else {
                // 259200000 ms is 3 × 86,400,000 ms, three days. Example: a last cleanup at
                // 1,000,000,000,000 and now 1,000,300,000,000 give 300,000,000 ms, which is over
                // the limit, so the prompt appears. A stored value that is not a number makes
                // parseLong throw.
                if ((System.currentTimeMillis() - Long.parseLong(String.valueOf(Constants.Prefs.lastCleanupTime))) > 259200000) {
                    // The dialog does not block, so the time below is recorded as soon as it
                    // appears, whatever the user picks. Declining still postpones the next prompt
                    // by a full period.
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                    builder.setTitle(R.string.diikatsilinecek);
                    builder.setMessage(R.string.hepsisilinsinmison);
                    // Confirming deletes all loaded rows, from the last index down.
                    builder.setPositiveButton(R.string.hepsinisllll, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (notifications.size() > 0 && notifications.get(0) instanceof AppItem) {
                                for (int i = (notifications.size() - 1); i >= 0; i--) {
                                    notificationAdapter.deleteItem(i);
                                }
                            }
                        }

                    });
                    // Cancel only closes the dialog; nothing is deleted.
                    builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.show();
                    Constants.Prefs.lastCleanupTime = String.valueOf(System.currentTimeMillis());
                    editor.putString("sontemizlemetarihi", String.valueOf(System.currentTimeMillis()));
                    editor.commit();
                }
            }
        } else if (Constants.Prefs.period.equalsIgnoreCase("7 Gün")) {
            // Same first-run behaviour as in the three-day branch: delete everything without
            // asking and record the time.
            if (Constants.Prefs.lastCleanupTime.equalsIgnoreCase("-")) {
                if (notifications.size() > 0 && notifications.get(0) instanceof AppItem) {
                    for (int i = (notifications.size() - 1); i >= 0; i--) {
                        notificationAdapter.deleteItem(i);
                    }
                }
                Constants.Prefs.lastCleanupTime = String.valueOf(System.currentTimeMillis());
                editor.putString("sontemizlemetarihi", String.valueOf(System.currentTimeMillis()));
                editor.commit();
            } else {
                // 604800000 ms is 7 × 86,400,000 ms, seven days; otherwise the flow matches the
                // three-day branch.
                if ((System.currentTimeMillis() - Long.parseLong(String.valueOf(Constants.Prefs.lastCleanupTime))) > 604800000) {
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                    builder.setTitle(R.string.diikatsilinecek);
                    builder.setMessage(R.string.hepsisilinsinmison);
                    builder.setPositiveButton(R.string.hepsinisllll, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (notifications.size() > 0 && notifications.get(0) instanceof AppItem) {
                                for (int i = (notifications.size() - 1); i >= 0; i--) {
                                    notificationAdapter.deleteItem(i);
                                }
                            }
                        }

                    });
                    builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.show();
                    Constants.Prefs.lastCleanupTime = String.valueOf(System.currentTimeMillis());
                    editor.putString("sontemizlemetarihi", String.valueOf(System.currentTimeMillis()));
                    editor.commit();
                }
            }
        } else if (Constants.Prefs.period.equalsIgnoreCase("1 Ay")) {
            if (Constants.Prefs.lastCleanupTime.equalsIgnoreCase("-")) {
                if (notifications.size() > 0 && notifications.get(0) instanceof AppItem) {
                    for (int i = (notifications.size() - 1); i >= 0; i--) {
                        notificationAdapter.deleteItem(i);
                    }
                }
                Constants.Prefs.lastCleanupTime = String.valueOf(System.currentTimeMillis());
                editor.putString("sontemizlemetarihi", String.valueOf(System.currentTimeMillis()));
                editor.commit();
            } else {
                // 2592000000 ms is 30 days. It is larger than Integer.MAX_VALUE (2,147,483,647),
                // so it cannot be written as a plain int literal and is parsed into a long here.
                if ((System.currentTimeMillis() - Long.parseLong(String.valueOf(Constants.Prefs.lastCleanupTime))) > Long.parseLong("2592000000")) {
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                    builder.setTitle(R.string.diikatsilinecek);
                    builder.setMessage(R.string.hepsisilinsinmison);
                    builder.setPositiveButton(R.string.hepsinisllll, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (notifications.size() > 0 && notifications.get(0) instanceof AppItem) {
                                for (int i = (notifications.size() - 1); i >= 0; i--) {
                                    notificationAdapter.deleteItem(i);
                                }
                            }
                        }
                    });
                    builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    // As in the other branches, the time is saved right after the dialog appears,
                    // not after the user answers.
                    builder.show();
                    Constants.Prefs.lastCleanupTime = String.valueOf(System.currentTimeMillis());
                    editor.putString("sontemizlemetarihi", String.valueOf(System.currentTimeMillis()));
                    editor.commit();
                }
            }
        }
        // One-shot clear-all request. The flag resets to "bos" only when there were rows to
        // delete, but the cleanup time is updated in every case.
        if (Constants.Prefs.clearAllFlag.equalsIgnoreCase("Hepsinisil")) {
            if (notifications.size() > 0 && notifications.get(0) instanceof AppItem) {
                Constants.Prefs.clearAllFlag = "bos";
                for (int i = (notifications.size() - 1); i >= 0; i--) {
                    notificationAdapter.deleteItem(i);
                }
            }
            Constants.Prefs.lastCleanupTime = String.valueOf(System.currentTimeMillis());
            editor.putString("sontemizlemetarihi", String.valueOf(System.currentTimeMillis()));
            editor.commit();
        }
    }

    @Override
    public void onClick(View v) {

        if (v == backButton) {
            finish();
        }
        // The top-right image shows a search icon on this screen and opens Search in its
        // date-based mode.
        if (v == shareButton) {
            Intent intent = new Intent(this, Search.class);
            intent.putExtra(Constants.IntentExtras.EXTRA_SEARCH_AT_DATE, true);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_of_notifications);
        // Must come before setupViews, which depends on packageName, blacklistMode and any cached
        // rows already added.
        readIntentExtras();
        setupViews();
    }
}
