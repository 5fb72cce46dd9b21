/*
 * Wraps LocalBroadcastManager, so receivers hear only broadcasts sent inside this app's process.
 * register builds a one-action filter; unregister removes the receiver from every action it was
 * registered for.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Registers receivers for the app's local broadcasts.
 */
public final class ReceiverHelper {
    public static void register(Context context, String action, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(action));
    }

    /**
     * Only takes effect if given the same receiver instance that was passed to register.
     */
    public static void unregister(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }
}
