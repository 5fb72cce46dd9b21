/*
 * Toggles an app row's checkbox when its card is tapped, and keeps the owning AppListAdapter's
 * selectedPackages in step with the new check state.
 */
package app.notifications.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.CompoundButton;

import app.notifications.model.AppInfo;

public final class AppCheckClickListener implements android.view.View.OnClickListener {
    public final AppListAdapter.AppViewHolder holder;
    public final AppListAdapter owner;
    public final AppInfo appInfo;

    public AppCheckClickListener(AppListAdapter.AppViewHolder appViewHolder, AppListAdapter appListAdapter, AppInfo appInfo) {
        this.holder = appViewHolder;
        this.owner = appListAdapter;
        this.appInfo = appInfo;
    }

    @Override
    public final void onClick(View view) {
        AppListAdapter.AppViewHolder holder = this.holder;
        AppListAdapter adapter = this.owner;
        AppInfo appInfo = this.appInfo;
        CompoundButton checkBox = holder.binding.checkBox;
        // The box is flipped first, so the test below reads the new state and not the one shown
        // before the tap.
        checkBox.setChecked(!checkBox.isChecked());
        if (holder.binding.checkBox.isChecked()) {
            // A null package name throws here, before selectedPackages is touched.
            Intrinsics.checkNotNull(appInfo.packageName);
            adapter.selectedPackages.add(appInfo.packageName);
        } else {
            Intrinsics.checkNotNull(appInfo.packageName);
            adapter.selectedPackages.remove(appInfo.packageName);
        }
    }
}
