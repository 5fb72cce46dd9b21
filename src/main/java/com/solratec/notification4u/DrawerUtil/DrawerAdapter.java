/*
 * Backs a drawer list with one row per DrawerItem. The caller's list is held by reference, not
 * copied. getView reuses a recycled row when it gets one, otherwise it inflates row_drawer, then
 * fills icon, title and counter from the item at that position.
 */
package com.solratec.notification4u.DrawerUtil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvavel.gecmisi.detectivestudio.R;

import java.util.ArrayList;

/** The main screen's drawer rows. */
public class DrawerAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<DrawerItem> items;

    public DrawerAdapter(Context context, ArrayList<DrawerItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id only stays with its item while the list order
        // is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        // Inflating with attachToRoot false leaves attaching the row to the list. A recycled row
        // skips inflation and is overwritten below.
        if (row == null) row = LayoutInflater.from(context).inflate(R.layout.row_drawer, parent, false);
        DrawerItem item = items.get(position);
        ((ImageView) row.findViewById(R.id.image_icon)).setImageResource(item.getIcon());
        ((TextView) row.findViewById(R.id.txt_title)).setText(item.getTitle());
        // Every field is set on each call, visibility included, because a recycled row still
        // carries the previous item's values.
        TextView counter = (TextView) row.findViewById(R.id.txt_tagline);
        // count is a String, so it is shown as text and not looked up as a resource id.
        counter.setText(item.getCount());
        counter.setVisibility(item.isCounterVisible() ? View.VISIBLE : View.GONE);
        return row;
    }
}
