/*
 * Checks that AppInfoRegistry.load fills appInfoMap with the installed apps, including this one.
 * It also checks that a listener added after load has started is still called on the main looper.
 */
package app.notifications;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class AppInfoRegistryTest {

    @Test
    public void loadFillsTheRegistryAndCallsItsListeners() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        AtomicBoolean called = new AtomicBoolean();
        AppInfoRegistry.started = false; // other tests fill the registry by hand
        AppInfoRegistry.load(context);
        AppInfoRegistry.addLoadListener(() -> called.set(true));
        // Polls for at most 500 rounds of 10 ms, about 5 seconds, idling the main looper each
        // round so posted callbacks run.
        for (int i = 0; i < 500 && !called.get(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(called.get());
        assertTrue(AppInfoRegistry.appInfoMap.containsKey(context.getPackageName()));
    }
}
