/*
 * Lists favourite group names and reloads them from NotificationDatabase each time the screen
 * resumes. onCreate inflates the binding, creates the database helper and wires the toolbar and
 * group clicks. onResume, which Android runs after onCreate, replaces the adapter's items with
 * dbHelper.getGroupNames().
 */
package com.lanvavel.gecmisi.detectivestudio.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.notifications.ui.GroupAdapter;
import app.notifications.NotificationDatabase;
import databinding.FavouritesBinding;
import app.listeners.GroupSelectListener;
import app.listeners.MiscActionClickListener;
import menu.FavouritesMenuListener;

public final class FavouritesActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    public final GroupAdapter favouritesAdapter = new GroupAdapter();
    public FavouritesBinding binding;
    /**
     * Assigned in onCreate. FavouritesInputListener and FavouritesAppsListener
     * read it directly, so it must be set before either dialog can fire.
     */
    public NotificationDatabase dbHelper;

    /**
     * Built during construction, before onCreate, so at that moment binding and dbHelper are still
     * null.
     */
    public FavouritesMenuListener menuListener = new FavouritesMenuListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The static inflate creates the view tree, and setContentView(getRoot()) attaches that
        // same tree, so binding refers to the views shown.
        binding = FavouritesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        dbHelper = new NotificationDatabase(this);

        binding.toolbar.setOnMenuItemClickListener(menuListener);
        binding.toolbar.setNavigationOnClickListener(new MiscActionClickListener(1, this));

        favouritesAdapter.groupClickListener = new GroupSelectListener(this);
        binding.favouritesList.setAdapter(favouritesAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Clearing before addAll drops groups that no longer exist. Example: a list showing A and
        // B that reloads {B} shows only B. notifyDataSetChanged redraws the whole list because
        // individual changes are not tracked.
        ArrayList groupNames = dbHelper.getGroupNames();
        favouritesAdapter.items.clear();
        favouritesAdapter.items.addAll(groupNames);
        favouritesAdapter.notifyDataSetChanged();
    }
}
