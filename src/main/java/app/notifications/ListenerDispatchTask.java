package app.notifications;


public final class ListenerDispatchTask implements Runnable {
    public final int mode;

    public ListenerDispatchTask(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 0 notifies every load listener, on the main thread when posted there, and then drops
     * them; other modes do nothing.
     */
    public final void run() {
        switch(mode)
        {
            case 0:
                for (AppInfoRegistry.AppLoadListener listener : AppInfoRegistry.loadListeners)
                    listener.onLoaded();
                AppInfoRegistry.loadListeners.clear();
                break;
            default:
                break;
        }
    }
}
