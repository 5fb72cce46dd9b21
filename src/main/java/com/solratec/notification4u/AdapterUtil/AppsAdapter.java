/*
 * Draws one row per app, with its installed icon and name. Taps and long presses go to hooks that
 * stay empty until the screen overrides the ones it uses.
 */
package com.solratec.notification4u.AdapterUtil;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvavel.gecmisi.detectivestudio.R;
import com.solratec.notification4u.ModelUtil.AppItem;

import java.util.ArrayList;

/** Apps: the installed-app picker (onAppSelected) and the watched-apps grid (onItemClick, onItemDelete). */
public class AppsAdapter extends RowAdapter {

    public AppsAdapter(Context context, ArrayList<Object> items) {
        super(context, items);
    }

    /**
     * This hook and the two below it do nothing until a screen overrides them.
     */
    public void onAppSelected(int position) {
    }

    public void onItemClick(int position) {
    }

    public void onItemDelete(int position, View view) {
    }

    @Override
    int rowLayout() {
        return R.layout.row_app;
    }

    @Override
    void bind(View row, Object item, final RecyclerView.ViewHolder holder) {
        AppItem app = (AppItem) item;
        ((ImageView) row.findViewById(R.id.image_icon)).setImageDrawable(appIcon(app.getPackageName()));
        text(row, R.id.txt_title, app.getName());
        // Both hooks fire on every tap, so a screen overrides only the one it uses.
        row.setOnClickListener(v -> {
            onAppSelected(holder.getAdapterPosition());
            onItemClick(holder.getAdapterPosition());
        });
        // Returning true consumes the long press, so no tap is delivered after it.
        row.setOnLongClickListener(v -> {
            onItemDelete(holder.getAdapterPosition(), v);
            return true;
        });
    }
}
