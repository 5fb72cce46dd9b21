package app.notifications;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class ListenerDispatchTask implements Runnable {
    public final int mode;

    public ListenerDispatchTask(int param) {
        mode = param;
    }

    /**
     * Mode 0 notifies every load listener, on the main thread when posted there; other modes only
     * read a static field.
     */
    public final void run() {
        switch(mode)
        {
            case 0:
                for (AppInfoRegistry.AppLoadListener listener : AppInfoRegistry.loadListeners)
                    listener.onLoaded();
                break;
            default:
                int value = AlarmManagerSchedulerBroadcastReceiver.a;
        }
    }
}
