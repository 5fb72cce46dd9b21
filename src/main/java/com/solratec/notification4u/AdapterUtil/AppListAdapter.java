/*
 * Draws one row per app group: the app icon, the first notification's app name and title, and the
 * group's size as the count. Taps go to the onItemClick hook, which a screen overrides.
 */
package com.solratec.notification4u.AdapterUtil;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvavel.gecmisi.detectivestudio.R;
import com.solratec.notification4u.ModelUtil.AppItem;
import com.solratec.notification4u.ModelUtil.CachedItems;

import java.util.ArrayList;

/** Today's notifications, one row per app: its icon, name and count. */
public class AppListAdapter extends RowAdapter {

    public AppListAdapter(Context context, ArrayList<Object> items) {
        super(context, items);
    }

    /**
     * Empty by default; a screen overrides it to react to taps.
     */
    public void onItemClick(int position) {
    }

    @Override
    int rowLayout() {
        return R.layout.row_notification;
    }

    @Override
    void bind(View row, Object item, final RecyclerView.ViewHolder holder) {
        CachedItems group = (CachedItems) item;
        // The group must hold at least one item, because get(0) throws on an empty list.
        AppItem first = (AppItem) group.getItems().get(0);
        ((ImageView) row.findViewById(R.id.image_icon)).setImageDrawable(appIcon(group.getPackageName()));
        text(row, R.id.txt_title, first.getName());
        text(row, R.id.txt_text, first.getTitle());
        text(row, R.id.txt_tagline, String.valueOf(group.getItems().size()));
        // The position is read when the tap happens, so it stays correct after rows move; it is -1
        // for a row being removed.
        row.setOnClickListener(v -> onItemClick(holder.getAdapterPosition()));
    }
}
