package com.lanvavel.gecmisi.detectivestudio.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanvavel.gecmisi.detectivestudio.R;

import app.databinding.MainDrawerBaseBinding;
import app.listeners.MainClickListener;
import app.listeners.MiscActionClickListener;
import app.listeners.MultiActionClickListener;
import app.notifications.ui.NotificationsFragment;

/**
 * The main screen: today's and all notifications, toolbar and side menu.
 */
public final class MainActivity extends AppCompatActivity {
    public static final int ZERO_VALUE = 0;
    public int permissionRequestCode = 1;
    public MainDrawerBaseBinding binding;
    public final NotificationsFragment todayList = new NotificationsFragment();
    public final NotificationsFragment allList = new NotificationsFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setupViews();
    }

    public final MainDrawerBaseBinding getBinding() {
        return binding;
    }

    public void setupViews() {
        binding.settingsLayout.setOnClickListener(new MainClickListener(this, 0));
        binding.toolbar.setNavigationOnClickListener(new MainClickListener(this, 1));
        binding.shareLayout.setOnClickListener(new MiscActionClickListener(3, this));
        binding.helpLayout.setOnClickListener(new MultiActionClickListener(2, this));
    }
}
