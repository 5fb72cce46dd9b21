/*
 * Draws keyword rows with a fixed keyword icon and the keyword text, while headers and empty cards
 * come from RowAdapter. A long press calls deleteItem, which a screen overrides.
 */
package com.solratec.notification4u.AdapterUtil;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvavel.gecmisi.detectivestudio.R;
import com.solratec.notification4u.ModelUtil.KeywordItem;

import java.util.ArrayList;

/** Keywords and persons under their headers. */
public class KeywordAdapter extends RowAdapter {

    public KeywordAdapter(Context context, ArrayList<Object> items) {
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
        ((ImageView) row.findViewById(R.id.image_icon)).setImageResource(R.drawable.ic_keyword);
        text(row, R.id.txt_title, ((KeywordItem) item).getKeyword());
        // Rows have no tap handler; only the long press acts.
        row.setOnLongClickListener(v -> {
            deleteItem(holder.getAdapterPosition());
            return true;
        });
    }
}
