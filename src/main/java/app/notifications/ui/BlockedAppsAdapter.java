/*
 * Lists installed apps from AppInfoRegistry as cards with a check box. filter rebuilds the shown
 * list, and each box's state is read from selectedPackages whenever a row is bound. items is what
 * is displayed and selectedPackages is the selection; they are kept apart, so narrowing the list
 * never drops a choice. Taps on a card go to an AppToggleClickListener built for that row.
 */
package app.notifications.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import app.databinding.SelectableAppItemBaseBinding;
import app.notifications.AppInfoRegistry;
import app.notifications.model.AppInfo;

/**
 * Installed apps with a block box each; a box is ticked when its package is in selectedPackages.
 */
public final class BlockedAppsAdapter extends RecyclerView.Adapter {
    public final ArrayList<AppInfo> items = new ArrayList<>();
    /**
     * Holds package names rather than AppInfo objects, so a tick still matches after filter
     * replaces the AppInfo entries in items.
     */
    public final ArrayList<String> selectedPackages = new ArrayList<>();
    public BlockItemListener blockItemListener;

    public interface BlockItemListener {
        void onItemAdded(AppInfo appInfo);

        void onItemRemoved(AppInfo appInfo);
    }

    public final static class SelectedAppViewHolder extends RecyclerView.ViewHolder {
        public final SelectableAppItemBaseBinding binding;

        public SelectedAppViewHolder(SelectableAppItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SelectedAppViewHolder holder = (SelectedAppViewHolder) viewHolder;
        AppInfo appInfo = items.get(position);
        holder.binding.appName.setText(appInfo.label);
        holder.binding.icon.setImageDrawable(appInfo.icon);
        // Set on every bind, so a recycled holder never shows the previous row's tick. contains is
        // a linear scan of selectedPackages.
        holder.binding.checkBox.setChecked(selectedPackages.contains(appInfo.packageName));
        // A new listener on every bind ties the card to this row's app, not to whichever app the
        // holder showed before.
        holder.binding.card.setOnClickListener(new AppToggleClickListener(holder, this, appInfo));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedAppViewHolder(SelectableAppItemBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Shows the registry's apps whose label contains the query, ignoring case, sorted by label.
     */
    public final void filter(String query) {
        // Only items is cleared; selectedPackages is left untouched, so choices outside the
        // current matches are kept.
        items.clear();
        // Locale.ROOT keeps case folding the same whatever the device language is.
        String lowerQuery = query.toLowerCase(Locale.ROOT);
        for (AppInfo appInfo : AppInfoRegistry.appInfoMap.values()) {
            // An empty query matches every app, since every string contains "". Apps with a null
            // label are never listed. For example, the query "Map" keeps the label "Google Maps".
            if (appInfo.label != null && appInfo.label.toLowerCase(Locale.ROOT).contains(lowerQuery)) {
                items.add(appInfo);
            }
        }
        // The sort runs after collecting, so the order does not depend on the map's iteration
        // order.
        Collections.sort(items, new AppNameComparator<>());
        // The whole list may have changed, so every row is rebound instead of being notified one
        // by one.
        notifyDataSetChanged();
    }
}
