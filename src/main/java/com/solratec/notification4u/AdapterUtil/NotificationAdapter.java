/*
 * Draws stored notifications: the icon, title and text, and a tagline made of the app name and
 * date. A long press calls deleteItem, which a screen overrides.
 */
package com.solratec.notification4u.AdapterUtil;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvavel.gecmisi.detectivestudio.R;
import com.solratec.notification4u.ModelUtil.AppItem;

import java.util.ArrayList;

/** Stored notifications: icon, title, text, app name and date. */
public class NotificationAdapter extends RowAdapter {

    public NotificationAdapter(Context context, ArrayList<Object> items) {
        super(context, items);
    }

    public void deleteItem(int position) {
    }

    @Override
    int rowLayout() {
        return R.layout.row_notification;
    }

    @Override
    void bind(View row, Object item, final RecyclerView.ViewHolder holder) {
        AppItem notification = (AppItem) item;
        ImageView icon = (ImageView) row.findViewById(R.id.image_icon);
        // The icon saved with the notification wins. Otherwise the installed app's icon is used,
        // which is null for an uninstalled app and leaves the image empty.
        if (notification.getIcon() != null) icon.setImageBitmap(notification.getIcon());
        else icon.setImageDrawable(appIcon(notification.getPackageName()));
        text(row, R.id.txt_title, notification.getTitle());
        text(row, R.id.txt_text, notification.getText());
        // Two spaces separate the app name from the date.
        text(row, R.id.txt_tagline, notification.getName() + "  " + notification.getDate());
        // Passes the position at press time, so the hook removes the row currently shown there.
        row.setOnLongClickListener(v -> {
            deleteItem(holder.getAdapterPosition());
            return true;
        });
    }
}
