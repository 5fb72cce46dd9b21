/*
 * Searches the stored notifications as the user types and keeps the results current. onCreate
 * builds the view, opens the database helper, and wires the list adapter and listeners. The text
 * watcher and the receiver both end in search, which hands the adapter a fresh cursor and the
 * query to highlight. The receiver is registered in onCreate and unregistered in onDestroy, so it
 * lives exactly as long as the activity.
 */
package com.lanvavel.gecmisi.detectivestudio.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanvavel.gecmisi.detectivestudio.R;

import app.databinding.SearchBaseBinding;
import app.listeners.GroupClickTask;
import app.listeners.MultiActionClickListener;
import app.listeners.SearchTextWatcher;
import app.listeners.SecondaryActionClickListener;
import app.notifications.NotificationDatabase;
import app.notifications.ui.NotificationAdapter;
import broadcast.ReceiverHelper;

/**
 * Searches stored notifications by text.
 */
public final class SearchActivity extends AppCompatActivity {
    public static final int ZERO_VALUE = 0;
    public SearchBaseBinding binding;
    /**
     * Created with the activity and attached to the list in onCreate; search swaps its cursor
     * rather than replacing the adapter.
     */
    public final NotificationAdapter adapter = new NotificationAdapter();
    public NotificationDatabase dbHelper;

    /** Runs the search again on "notify", so a deleted notification leaves the results. */
    public final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the box again instead of caching the last query, so the refresh always matches
            // what is typed now.
            search(String.valueOf(binding.etSearch.getText()));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set first, because every later step reaches the views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        dbHelper = new NotificationDatabase(this);
        binding.rvNotifications.setAdapter(adapter);
        adapter.itemClickListener = new GroupClickTask(this);
        binding.imgBack.setOnClickListener(new MultiActionClickListener(3, this));
        binding.imgClose.setOnClickListener(new SecondaryActionClickListener(2, this));
        binding.etSearch.addTextChangedListener(new SearchTextWatcher(this));
        ReceiverHelper.register(this, "notify", updateReceiver);
    }

    /** Shows the notifications that contain query, highlighted; an empty query shows none. */
    public final void search(String query) {
        // Set before the swap so rows bound from the new cursor already use the new query; for ""
        // the list clears and nothing is highlighted.
        adapter.searchQuery = query;
        adapter.swapCursor(query.length() == 0 ? null : dbHelper.searchNotifications(query));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the receiver would keep calling
        // search on a destroyed activity.
        ReceiverHelper.unregister(this, updateReceiver);
    }
}
