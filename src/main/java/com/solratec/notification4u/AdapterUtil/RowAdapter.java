/*
 * Base adapter for the older screens' mixed lists. The view type of each position is the layout
 * resource to inflate, so onCreateViewHolder inflates it directly. onBindViewHolder fills the
 * shared rows itself and hands only the subclass's rows to bind. Subclasses supply rowLayout and
 * bind, and screens edit the shared items list and then call refresh.
 */
package com.solratec.notification4u.AdapterUtil;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvavel.gecmisi.detectivestudio.R;
import com.solratec.notification4u.ModelUtil.AdItem;
import com.solratec.notification4u.ModelUtil.EmptyStateItem;
import com.solratec.notification4u.ModelUtil.SearchHeader;
import com.solratec.notification4u.ModelUtil.SectionHeader;

import java.util.ArrayList;

/**
 * Base of the older screens' list adapters. The screens fill one mixed list; the rows every list
 * shares (empty card, section header, loading row, ad) are drawn here, the screen's own rows by
 * the subclass. A tap selects a row, a long press deletes it.
 */
public abstract class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final Context context;
    /**
     * Kept by reference: the screen adds and removes items in this list, then calls refresh.
     */
    protected final ArrayList<Object> items;

    RowAdapter(Context context, ArrayList<Object> items) {
        this.context = context;
        this.items = items;
    }

    /** The layout of the screen's own rows. */
    abstract int rowLayout();

    /** Shows one of the screen's own rows and wires its clicks. */
    abstract void bind(View row, Object item, RecyclerView.ViewHolder holder);

    public void refresh() {
        // Rebinds every row; no finer change events are sent.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a SectionHeader yields R.layout.row_section, which is both the view type and
        // the layout later inflated.
        Object item = items.get(position);
        if (item instanceof EmptyStateItem) return R.layout.row_empty;
        if (item instanceof SectionHeader) return R.layout.row_section;
        if (item instanceof SearchHeader) return R.layout.row_loading;
        if (item instanceof AdItem) return R.layout.row_ad;
        // Any item that is not a shared row type counts as one of the subclass's own rows.
        return rowLayout();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass is needed; rows look up their
        // views with findViewById on every bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(viewType, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        View row = holder.itemView;
        if (item instanceof EmptyStateItem) {
            EmptyStateItem empty = (EmptyStateItem) item;
            ((ImageView) row.findViewById(R.id.image_icon)).setImageResource(empty.getIconResource());
            text(row, R.id.txt_title, empty.getTitle());
            text(row, R.id.txt_tagline, empty.getTagline());
        } else if (item instanceof SectionHeader) {
            text(row, R.id.txt_title, ((SectionHeader) item).getTitle());
        } else if (getItemViewType(position) == rowLayout()) {
            bind(row, item, holder);
        }
    }

    /**
     * The id must name a TextView in the row, or the cast fails.
     */
    static void text(View row, int id, CharSequence text) {
        ((TextView) row.findViewById(id)).setText(text);
    }

    /** The installed app's icon, or none. */
    Drawable appIcon(String packageName) {
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            // Passing this null to setImageDrawable leaves the icon empty.
            return null;
        }
    }
}
