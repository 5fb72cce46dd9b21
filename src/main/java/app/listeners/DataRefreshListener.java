/*
 * Redraws both notification lists in MainActivity once app information has finished loading, so
 * rows bound before the load are drawn again.
 */
package app.listeners;

import com.lanvavel.gecmisi.detectivestudio.activities.MainActivity;

import app.notifications.AppInfoRegistry;

public final class DataRefreshListener implements AppInfoRegistry.AppLoadListener {
    public final MainActivity activity;

    public DataRefreshListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onLoaded() {
        this.activity.todayList.adapter.refresh();
        this.activity.allList.adapter.refresh();
    }
}
