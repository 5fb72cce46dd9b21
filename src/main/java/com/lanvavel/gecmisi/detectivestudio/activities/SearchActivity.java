package com.lanvavel.gecmisi.detectivestudio.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanvavel.gecmisi.detectivestudio.R;

import app.databinding.SearchBaseBinding;
import app.listeners.MultiActionClickListener;
import app.listeners.SearchTextWatcher;
import app.listeners.SecondaryActionClickListener;

/**
 * Searches stored notifications by text.
 */
public final class SearchActivity extends AppCompatActivity {
    public static final int ZERO_VALUE = 0;
    public SearchBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        binding.imgBack.setOnClickListener(new MultiActionClickListener(3, this));
        binding.imgClose.setOnClickListener(new SecondaryActionClickListener(2, this));
        binding.etSearch.addTextChangedListener(new SearchTextWatcher(this));
    }
}
