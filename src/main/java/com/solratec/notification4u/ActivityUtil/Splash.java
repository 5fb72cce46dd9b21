/*
 * Shows the splash layout, asks the system to exempt the app from battery optimization, then moves
 * on to BaseActivity after a short delay. On API 23 and up it first needs both external storage
 * permissions. If either is missing it requests them and waits for onRequestPermissionsResult,
 * which schedules navigation only when both are granted; otherwise it shows a toast and stays on
 * this screen. The pending navigation is kept in handler and delayedRunnable so onDestroy can
 * cancel it.
 */
package com.solratec.notification4u.ActivityUtil;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.Toast;

import com.lanvavel.gecmisi.detectivestudio.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solratec.notification4u.ConstantUtil.Constants;
import com.solratec.notification4u.DatabaseUtil.AppDataStore;
import com.solratec.notification4u.HelperUtil.AppUtils;

public class Splash extends AppCompatActivity  {


    private Handler handler;

    private Runnable delayedRunnable;

    /**
     * Finishing after the launch removes the splash from the back stack, so Back from the target
     * does not return here.
     */
    private void startActivityAndFinish(Class targetActivity) {
        Intent intent = new Intent(Splash.this, targetActivity);
        startActivity(intent);
        finish();
    }

    private void requestIgnoreBatteryOptimization() {
        // The ignore-battery-optimization request action exists only from API 23, so older devices
        // skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 1002);
        }
    }

    private void scheduleSplashNavigation() {
        AppDataStore store = new AppDataStore(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // -1 is PackageManager.PERMISSION_DENIED. One denied permission is enough to request
            // both.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1
                    || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == -1) {
                String[] permissions = new String[2];
                permissions[0] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                permissions[1] = Manifest.permission.READ_EXTERNAL_STORAGE;
                requestPermissions(permissions, Constants.RequestCode.STORAGE_PERMISSION);
            } else {
                handler = new Handler();
                delayedRunnable = new Runnable() {
                    public void run() {
                        startActivityAndFinish(BaseActivity.class);
                    }
                };
                // When permissions are already held, navigation runs once on the main thread after
                // 1500 ms.
                handler.postDelayed(delayedRunnable, 1500);
            }
        } else {
            // Below API 23 storage permissions are granted at install, so navigation is scheduled
            // directly.
            handler = new Handler();
            delayedRunnable = new Runnable() {
                public void run() {
                    startActivityAndFinish(BaseActivity.class);
                }
            };
            handler.postDelayed(delayedRunnable, 1500);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        FirebaseAnalytics.getInstance(this);
        requestIgnoreBatteryOptimization();
        scheduleSplashNavigation();
    }

    protected void onResume() {
        super.onResume();
    }

    protected void onStop() {
        super.onStop();
    }

    protected void onPause() {
        super.onPause();
    }

    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable keeps a destroyed splash from starting BaseActivity.
        // handler is null when navigation was never scheduled.
        if (handler != null) handler.removeCallbacks(delayedRunnable);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permissions are checked again instead of reading grantResults. A denial leaves the
        // user on this screen with a toast.
        if (requestCode == Constants.RequestCode.STORAGE_PERMISSION
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1
                    || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == -1) {
                AppUtils.showToast(Splash.this, AppUtils.getString(this, R.string.external_storage_permission),Toast.LENGTH_SHORT);
            } else {
                handler = new Handler();
                delayedRunnable = new Runnable() {
                    public void run() {
                        startActivityAndFinish(BaseActivity.class);
                    }
                };
                // A shorter delay of 1000 ms is used after the permission dialog.
                handler.postDelayed(delayedRunnable, 1000);
            }
        }
    }
}
