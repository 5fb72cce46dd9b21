/*
 * Shows the installed apps from AppInfoRegistry as a checkable list. filter rebuilds and sorts the
 * visible list. Each bind draws a row's check state from selectedPackages and attaches an
 * AppCheckClickListener that edits that same list. The selection therefore outlives filtering and
 * view recycling.
 */
package app.notifications.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Locale;

import app.databinding.SelectableAppItemAltBaseBinding;

import app.notifications.AppInfoRegistry;

import app.notifications.model.AppInfo;

public final class AppListAdapter extends RecyclerView.Adapter {
    /**
     * The rows on screen, in display order; only filter refills this list.
     */
    public final ArrayList<AppInfo> apps = new ArrayList();
    public SelectableAppItemAltBaseBinding binding;
    /**
     * Package names the user has checked. filter never clears it, so checks survive a change of
     * query.
     */
    public final ArrayList<String> selectedPackages = new ArrayList();

    public final static class AppViewHolder extends RecyclerView.ViewHolder {
        public SelectableAppItemAltBaseBinding binding;

        public AppViewHolder(SelectableAppItemAltBaseBinding selectableAppItemAltBaseBinding) { // rv_item_application_dialog -> SelectableAppItemAltBaseBinding
            super(selectableAppItemAltBaseBinding.getRoot());
            this.binding = selectableAppItemAltBaseBinding;
        }
    }

    @Override
    public int getItemCount() {
        return this.apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AppViewHolder holder = (AppViewHolder)viewHolder;
        AppInfo appInfo = (AppInfo)this.apps.get(position);
        holder.binding.appName.setText(appInfo.label);
        holder.binding.icon.setImageDrawable(appInfo.icon);
        // Holders are recycled, so the check state is set on every bind; otherwise a reused row
        // would show the previous app's state.
        holder.binding.checkBox.setChecked(this.selectedPackages.contains(appInfo.packageName));
        // A fresh listener is bound to this holder and app on each bind, replacing the one from
        // the row's previous use.
        holder.binding.card.setOnClickListener(new AppCheckClickListener(holder, this, appInfo));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The field keeps only the most recently inflated binding; each holder carries its own.
        this.binding = SelectableAppItemAltBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        SelectableAppItemAltBaseBinding selectableAppItemAltBaseBinding = this.binding;
        return new AppViewHolder(selectableAppItemAltBaseBinding);
    }

    /**
     * Rebuilds apps from AppInfoRegistry. An empty query takes every app; otherwise each label and the
     * query are lowercased with Locale.ROOT before the label is tested against it.
     */
    public final void filter(String query) {
        this.apps.clear();
        if (query.length() == 0) {
            this.apps.addAll(AppInfoRegistry.appInfoMap.values());
        } else {
            ArrayList arrayList = this.apps;
            Collection values = AppInfoRegistry.appInfoMap.values();
            for (Object element : values) {
                String label = ((AppInfo) element).label;
                // A null label throws here rather than being skipped.
                Intrinsics.checkNotNull(label);
                String lowerCase = label.toLowerCase(Locale.ROOT);
                // Matching is a case-insensitive substring test: the query "ai" keeps a label
                // "Mail", because "mail" contains "ai".
                if (lowerCase.contains(query.toLowerCase(Locale.ROOT))) {
                    arrayList.add(element);
                }
            }
        }
        ArrayList list = this.apps;
        AppNameComparator comparator = new AppNameComparator();
        // Rows are sorted by lowercased label; lists of zero or one item need no sort.
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
        // The whole list is redrawn, since rows may have been added, dropped and reordered at
        // once.
        notifyDataSetChanged();
    }
}
