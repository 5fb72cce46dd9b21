/*
 * Toggles a blocked-app row's checkbox on tap. It updates BlockedAppsAdapter.selectedPackages and
 * notifies the adapter's BlockItemListener, if one is set, about the addition or removal.
 */
package app.notifications.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.CompoundButton;

import app.notifications.model.AppInfo;

public final class AppToggleClickListener implements View.OnClickListener {
    public final BlockedAppsAdapter.SelectedAppViewHolder holder;
    public final BlockedAppsAdapter owner;
    public final AppInfo appInfo;

    public AppToggleClickListener(BlockedAppsAdapter.SelectedAppViewHolder selectedAppViewHolder, BlockedAppsAdapter blockedAppsAdapter, AppInfo appInfo) {
        this.holder = selectedAppViewHolder;
        this.owner = blockedAppsAdapter;
        this.appInfo = appInfo;
    }

    @Override
    public final void onClick(View view) {
        BlockedAppsAdapter.SelectedAppViewHolder holder = this.holder;
        BlockedAppsAdapter adapter = this.owner;
        AppInfo appInfo = this.appInfo;
        CompoundButton checkBox = holder.binding.checkBox;
        // Flipping first means the branch below acts on the state the user just chose.
        checkBox.setChecked(!checkBox.isChecked());
        if (holder.binding.checkBox.isChecked()) {
            // The package is added before onItemAdded runs, so the listener already sees it as
            // selected.
            Intrinsics.checkNotNull(appInfo.packageName);
            adapter.selectedPackages.add(appInfo.packageName);
            BlockedAppsAdapter.BlockItemListener blockItemListener = adapter.blockItemListener;
            if (blockItemListener != null) {
                blockItemListener.onItemAdded(appInfo);
            }
        } else {
            // On uncheck, onItemRemoved runs while the package is still in selectedPackages; it
            // leaves the list only afterwards.
            BlockedAppsAdapter.BlockItemListener blockItemListener2 = adapter.blockItemListener;
            if (blockItemListener2 != null) {
                blockItemListener2.onItemRemoved(appInfo);
            }
            Intrinsics.checkNotNull(appInfo.packageName);
            adapter.selectedPackages.remove(appInfo.packageName);
        }
    }
}
