/*
 * Shows group names as cards. Each bind queries the NotificationDatabase to count the group's
 * rows. It also reads the group's package names and turns the ones AppInfoRegistry knows into a
 * comma-separated label list. A tap is routed through ActionClickListener type 0 to
 * groupClickListener. dbHelper is created lazily in onCreateViewHolder, which the RecyclerView
 * always calls before the first bind.
 */
package app.notifications.ui;

import android.view.ViewGroup;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

import app.databinding.GroupCardBaseBinding;

import app.notifications.AppInfoRegistry;
import app.notifications.NotificationDatabase;

import app.notifications.model.AppInfo;

/**
 * Lists group names. Each card shows how many apps the group has and the labels of the group's
 * known apps.
 */
public final class GroupAdapter extends RecyclerView.Adapter {
    public GroupCardBaseBinding binding;
    public NotificationDatabase dbHelper;
    /**
     * Receives the tapped group's name; when null, taps do nothing.
     */
    public OnGroupClickListener groupClickListener;
    /**
     * Group names in display order; ActionClickListener reads the tapped name from here by
     * position.
     */
    public ArrayList<String> items = new ArrayList<>();

    public final static class GroupViewHolder extends RecyclerView.ViewHolder {
        public GroupCardBaseBinding binding;

        public GroupViewHolder(GroupCardBaseBinding groupCardBaseBinding) { // rv_item_group -> GroupCardBaseBinding
            super(groupCardBaseBinding.getRoot());
            this.binding = groupCardBaseBinding;
        }
    }

    public interface OnGroupClickListener {
        void onGroupClick(String groupName);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GroupViewHolder holder = (GroupViewHolder)viewHolder;
        String title = (String)items.get(i);
        holder.binding.groupName.setText((CharSequence) title);
        // The group-apps row count for this group name is the number shown. The name is passed as a bound
        // argument, not pasted into the SQL.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery(
                "SELECT * FROM " + dbHelper.groupAppsTable + " WHERE " + dbHelper.groupNameColumn + "=?",
                new String[]{title});
        int count = cursor.getCount();
        // Only the row count is needed, so the cursor is closed at once.
        cursor.close();
        holder.binding.appsCount.setText(String.valueOf(count));
        ArrayList groupPackages = dbHelper.getGroupPackageNames(title);
        StringBuilder sb = new StringBuilder();
        Iterator it = groupPackages.iterator();
        while (true) {
            if (it.hasNext()) {
                // Packages missing from the registry are skipped, so the label list can name fewer
                // apps than the count shows.
                AppInfo appInfo = (AppInfo) AppInfoRegistry.appInfoMap.get((String) it.next());
                if (appInfo != null) {
                    sb.append(appInfo.label);
                    sb.append(", ");
                }
            } else {
                if (sb.length() > 0) {
                    // Drops the trailing ", ": for "A, B, " the length is 6, so characters 4 to 6
                    // go and "A, B" remains.
                    sb.delete(sb.length() - 2, sb.length());
                }
                holder.binding.appsList.setText(sb.toString());
                // The badge is the name's first character; an empty group name would throw here.
                holder.binding.groupCharacter.setText(String.valueOf(title.charAt(0)));
                // The bound position is stored, so the tap reports whatever name sits at that
                // index in items when clicked.
                holder.binding.card.setOnClickListener(new ActionClickListener(this, i, 0));
                return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.binding = GroupCardBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Context context = parent.getContext();
        // onBindViewHolder reads dbHelper, so it is assigned here, once, before any bind can run.
        if (this.dbHelper == null) this.dbHelper = new NotificationDatabase(context);
        GroupCardBaseBinding groupCardBaseBinding = this.binding;
        return new GroupViewHolder(groupCardBaseBinding);
    }
}
