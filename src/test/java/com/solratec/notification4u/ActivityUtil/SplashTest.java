/*
 * Builds Splash and checks that it asks for the two storage permissions and opens the
 * battery-optimisation settings, stays put while they are denied, and starts BaseActivity and
 * finishes once they are granted.
 */
package com.solratec.notification4u.ActivityUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.solratec.notification4u.ConstantUtil.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * The order of these two permissions lines up with the two-element grant-result arrays below.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Test
    public void staysUntilStorageIsGrantedThenOpensTheMainScreen() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        assertEquals(Constants.RequestCode.STORAGE_PERMISSION, shadow.getLastRequestedPermission().requestCode);
        shadow.getNextStartedActivity(); // the permission request
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadow.getNextStartedActivity().getAction());

        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        splash.onRequestPermissionsResult(Constants.RequestCode.STORAGE_PERMISSION, STORAGE, denied);
        // idleFor advances the main looper's clock, so work the screen posts with a delay runs
        // within these two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Storage permission is needed", ShadowToast.getTextOfLatestToast());
        assertNull(shadow.getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // new int[2] holds zeros, which is PERMISSION_GRANTED for both; the permissions are also
        // granted on the application first, so a check of the real grant state passes as well.
        splash.onRequestPermissionsResult(Constants.RequestCode.STORAGE_PERMISSION, STORAGE, new int[2]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BaseActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
