/*
 * Builds the block-notification screen. It sets the layout through data binding, attaches one
 * adapter to each list, and creates a single NotificationDatabase. That same helper goes to the
 * names loader and to the add and remove listeners, so all three work on one database object.
 */
package com.lanvavel.gecmisi.detectivestudio.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanvavel.gecmisi.detectivestudio.R;

import app.notifications.ui.BlockedAppsAdapter;
import app.notifications.ui.BlockedItemsAdapter;
import app.notifications.AppInfoRegistry;
import app.notifications.NotificationDatabase;
import app.databinding.BlockNotificationBinding;
import app.listeners.BlockAddListener;
import app.listeners.BlockRemoveListener;
import app.listeners.BlockSearchWatcher;
import app.listeners.BlockedNamesLoader;
import app.listeners.MiscActionClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.SecondaryActionClickListener;

/**
 * Shows appsList and blockedList with add, remove, search and clear controls, all backed by
 * one NotificationDatabase helper.
 */
public final class BlockNotificationActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    public final BlockedAppsAdapter appsAdapter = new BlockedAppsAdapter();
    public final BlockedItemsAdapter blockedAdapter = new BlockedItemsAdapter();
    public BlockNotificationBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // DataBindingUtil.setContentView both installs the layout and returns its binding. binding
        // is assigned here, before any listener that receives this activity is created.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_block_notification);
        // Created in onCreate rather than as a field because it needs this activity as its
        // context; each activity instance gets its own helper.
        NotificationDatabase dbHelper = new NotificationDatabase(this);

        binding.appsList.setAdapter(appsAdapter);
        binding.blockedList.setAdapter(blockedAdapter);

        // The loader is registered only after both adapters are attached to their lists.
        AppInfoRegistry.addLoadListener(new BlockedNamesLoader(this, dbHelper));
        // Both adapters are final fields, so their listener fields can be assigned after
        // setAdapter and still apply to the same adapter objects.
        appsAdapter.blockItemListener = new BlockAddListener(this, dbHelper);
        blockedAdapter.removeListener = new BlockRemoveListener(this, dbHelper);

        // The 0 goes with this activity into the shared listener classes; FavouritesActivity,
        // GroupNotificationsActivity and IntroductionActivity pass 1 or 2 to the same classes.
        binding.backButton.setOnClickListener(new MultiActionClickListener(0, this));
        binding.searchInput.addTextChangedListener(new BlockSearchWatcher(this));
        binding.searchButton.setOnClickListener(new SecondaryActionClickListener(0, this));
        binding.closeButton.setOnClickListener(new MiscActionClickListener(0, this));

    }
}
