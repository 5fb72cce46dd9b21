/*
 * Shows the blocked apps as icons. Each entry in items is a package name that is resolved to an
 * AppInfo through AppInfoRegistry only when its row is bound. A tap hands that AppInfo to an
 * ItemActionClickListener together with this adapter.
 */
package app.notifications.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.AbstractIconCardBinding;
import app.notifications.AppInfoRegistry;
import app.notifications.model.AppInfo;

/**
 * The strip of blocked apps (package names); tapping an icon removes it.
 */
public final class BlockedItemsAdapter extends RecyclerView.Adapter {
    /**
     * Package names, so the strip can be filled from stored values before any AppInfo object is
     * looked up.
     */
    public final ArrayList<String> items = new ArrayList<>();
    public BlockedItemRemoveListener removeListener;

    public interface BlockedItemRemoveListener {
        void onRemove(AppInfo appInfo);
    }

    public final static class BlockedItemViewHolder extends RecyclerView.ViewHolder {
        public final AbstractIconCardBinding binding;

        public BlockedItemViewHolder(AbstractIconCardBinding binding) {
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
        BlockedItemViewHolder holder = (BlockedItemViewHolder) viewHolder;
        // The lookup happens at bind time, so the registry must already hold the package. Only a
        // package found there gets an icon and a click listener.
        AppInfo appInfo = AppInfoRegistry.appInfoMap.get(items.get(position));
        if (appInfo != null) {
            holder.binding.icon.setImageDrawable(appInfo.icon);
            holder.binding.card.setOnClickListener(new ItemActionClickListener(this, appInfo, 1));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BlockedItemViewHolder(AbstractIconCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
