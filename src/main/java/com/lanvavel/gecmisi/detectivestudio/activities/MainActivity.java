/*
 * The main screen. onCreate applies the saved theme, sends a first-time user to the introduction,
 * then loads the date formats, the database and the app registry and either builds the views or
 * waits behind a biometric prompt. setupViews wires the menu, two pages of notifications that a
 * local-broadcast receiver keeps filled, and prompts for notification access or for battery
 * exemption. Back shows a rating dialog first and then an exit question. The receiver registered
 * in setupViews is unregistered in onDestroy, and only if setupViews ran.
 */
package com.lanvavel.gecmisi.detectivestudio.activities;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.lanvavel.gecmisi.detectivestudio.R;
import com.lanvavel.gecmisi.detectivestudio.services.NotificationService;

import java.util.ArrayList;
import java.util.Arrays;

import app.databinding.MainDrawerBaseBinding;
import app.listeners.BatteryOptimizationListener;
import app.listeners.CancelFinishListener;
import app.listeners.CursorRefreshReceiver;
import app.listeners.DataRefreshListener;
import app.listeners.DialogDismissListener;
import app.listeners.EmptyPageChangeListener;
import app.listeners.ExitDialogListener;
import app.listeners.MainBiometricCallback;
import app.listeners.MainClickListener;
import app.listeners.MiscActionClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.NotificationSettingsListener;
import app.notifications.AppInfoRegistry;
import app.notifications.DateFormats;
import app.notifications.DismissClickListener;
import app.notifications.NotificationDatabase;
import app.notifications.PreferenceStore;
import app.notifications.RatingChangeListener;
import app.notifications.RatingState;
import app.notifications.RatingSubmitListener;
import app.notifications.ReviewState;
import app.notifications.ui.NotificationsFragment;
import app.notifications.ui.TabPagerAdapter;
import handlers.MenuItemClickHandler;

/**
 * The main screen: today's and all notifications, toolbar and side menu.
 */
public final class MainActivity extends AppCompatActivity {
    public static final int ZERO_VALUE = 0;
    public int permissionRequestCode = 1;
    public MainDrawerBaseBinding binding;
    /**
     * The two pages are created with the activity and handed to the pager, so the receiver can
     * reach them as fields.
     */
    public final NotificationsFragment todayList = new NotificationsFragment();
    public final NotificationsFragment allList = new NotificationsFragment();
    public NotificationDatabase dbHelper;
    public CursorRefreshReceiver cursorRefreshReceiver;
    public final ReviewState reviewState = new ReviewState();
    /**
     * Per activity instance: a rebuilt activity can offer the rating dialog again.
     */
    public boolean ratingShown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PreferenceStore prefs = new PreferenceStore(this);
        // The theme chosen in the settings (0 system, 1 light, 2 dark) holds from the start.
        AppCompatDelegate.setDefaultNightMode(new int[]{AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES}[prefs.getInt2(0, "darkModeStatus")]);
        // The pages are this activity's own todayList and allList, so saved fragments are not restored.
        super.onCreate(null);
        // The introduction runs until its last page stores PREF_IS_FIRST_TIME as false.
        if (prefs.getBoolean2("PREF_IS_FIRST_TIME", true)) {
            startActivity(new Intent(this, IntroductionActivity.class));
            finish();
            // Returns before setContentView and setupViews, so binding and cursorRefreshReceiver
            // stay null for this instance.
            return;
        }
        DateFormats.load(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        dbHelper = new NotificationDatabase(this);
        // The layout, database and registry are ready before the prompt, since setupViews uses
        // them whichever path ends up running it.
        AppInfoRegistry.load(this);
        if (prefs.getBoolean2("pref_biometric", false)) {
            // The views are built only after the user passes the lock.
            CancellationSignal cancellationSignal = new CancellationSignal();
            cancellationSignal.setOnCancelListener(new CancelFinishListener(this));
            // android.hardware.biometrics.BiometricPrompt, which exists only from API 28;
            // getMainExecutor() delivers the callbacks on the main thread.
            new BiometricPrompt.Builder(this)
                    .setTitle(getString(R.string.app_name))
                    .setNegativeButton("Exit", getMainExecutor(), new ExitDialogListener(0))
                    .build()
                    .authenticate(cancellationSignal, getMainExecutor(), new MainBiometricCallback(this));
        } else {
            setupViews();
        }
    }

    public final MainDrawerBaseBinding getBinding() {
        return binding;
    }

    public void setupViews() {
        binding.settingsLayout.setOnClickListener(new MainClickListener(this, 0));
        binding.toolbar.setNavigationOnClickListener(new MainClickListener(this, 1));
        binding.shareLayout.setOnClickListener(new MiscActionClickListener(3, this));
        binding.helpLayout.setOnClickListener(new MultiActionClickListener(2, this));
        binding.toolbar.setOnMenuItemClickListener(new MenuItemClickHandler(0, this));

        // The pager and tab layout are looked up by id instead of through binding.
        ViewPager pager = findViewById(R.id.vp_pages);
        // The fragment and title lists are parallel: index 0 is todayList with "Today", index 1 is
        // allList with "All".
        pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(),
                new ArrayList<Fragment>(Arrays.asList(todayList, allList)), new ArrayList<>(Arrays.asList("Today", "All"))));
        pager.addOnPageChangeListener(new EmptyPageChangeListener());
        ((TabLayout) findViewById(R.id.tbl_pages)).setupWithViewPager(pager);

        // Both lists are re-queried on a new notification and when a setting changes how rows look.
        cursorRefreshReceiver = new CursorRefreshReceiver(dbHelper, this);
        // One receiver serves both actions, so a new notification and a display setting change
        // refresh the lists the same way.
        IntentFilter filter = new IntentFilter("notify");
        filter.addAction("ACTION_UPDATE_ADAPTER");
        LocalBroadcastManager.getInstance(this).registerReceiver(cursorRefreshReceiver, filter);
        // Called directly once, so both pages are filled at start-up without waiting for a
        // broadcast.
        cursorRefreshReceiver.onReceive(this, new Intent("notify"));
        AppInfoRegistry.addLoadListener(new DataRefreshListener(this));

        // Both versions' listeners live in this package: only this version's own one counts here.
        String enabled = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        if (enabled == null || !enabled.contains(new ComponentName(this, NotificationService.class).flattenToString())) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.notification_setting)
                    .setMessage("Allow notification access so that notifications can be saved.")
                    .setPositiveButton("Allow", new NotificationSettingsListener(this))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        } else if (!((PowerManager) getSystemService(POWER_SERVICE)).isIgnoringBatteryOptimizations(getPackageName())) {
            new AlertDialog.Builder(this)
                    .setMessage("Allow the app to run in the background so that no notification is missed.")
                    .setPositiveButton("Allow", new BatteryOptimizationListener(this))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
    }

    /**
     * Back asks for a rating once a session until one below 4 stars was given, then asks to exit.
     */
    @Override
    public void onBackPressed() {
        // A stored SaveState of 1 turns the prompt off for good; otherwise ratingShown limits it
        // to the first Back press on this instance.
        if (!ratingShown && getSharedPreferences("RatDialog", MODE_PRIVATE).getInt("SaveState", 0) != 1) {
            // Set before the dialog shows, so the next Back press goes to the exit question even
            // if this dialog is just dismissed.
            ratingShown = true;
            showRatingDialog();
            return;
        }
        // super.onBackPressed is never called, so Back alone never closes the screen.
        new AlertDialog.Builder(this)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", new ExitDialogListener(0))
                .setNegativeButton("No", new DialogDismissListener(0))
                .show();
    }

    public final void showRatingDialog() {
        // A new RatingState each time, but it shares the activity's single reviewState, so review
        // data survives between dialogs.
        RatingState ratingState = new RatingState(this);
        ratingState.reviewState = reviewState;
        reviewState.reviewManager = ReviewManagerFactory.create(this);
        // The review flow is requested in the background while the dialog is open. reviewInfo is
        // replaced only on success; after a failure, the value from an earlier request, or null,
        // stays.
        reviewState.reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reviewState.reviewInfo = task.getResult();
            }
        });
        View view = getLayoutInflater().inflate(R.layout.dialog_rating, null);
        ((RatingBar) view.findViewById(R.id.ratingBar)).setOnRatingBarChangeListener(new RatingChangeListener(ratingState));
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.rate)
                .setView(view)
                .setPositiveButton("Submit", null)
                .setNegativeButton("Later", null)
                .show();
        // Set after show, so that submit with no stars keeps the dialog open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new RatingSubmitListener(ratingState, this, dialog));
        // This replaces the default handler of the Later button as well.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DismissClickListener(dialog));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate returned for the introduction or setupViews never ran, so there is
        // nothing to unregister.
        if (cursorRefreshReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(cursorRefreshReceiver);
        }
    }
}
