/*
 * Shared helpers for the screen tests: they write and read rows through AppDataStore with a
 * QueryRequest built from item type and action, and they force a RecyclerView through layout so a
 * row's views can be found and read.
 */
package com.solratec.notification4u;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solratec.notification4u.ConstantUtil.Constants;
import com.solratec.notification4u.DatabaseUtil.AppDataStore;
import com.solratec.notification4u.HelperUtil.AppUtils;
import com.solratec.notification4u.ModelUtil.AppItem;
import com.solratec.notification4u.ModelUtil.QueryFilter;
import com.solratec.notification4u.ModelUtil.QueryRequest;

import java.util.List;

/** Steps the older screens' tests share: stored rows, and rows of a list as it shows them. */
public class Fixtures {

    /** Stores an app (APP, BLACKLIST) or a notification of today (NOTIFICATION, BLACKLIST_NOTIFICATION). */
    public static void store(Context context, Constants.ItemType type, String pkg, String title, String text) {
        // The app name is set to the package, which is why lists show the package as a title, and
        // the date is the query string of the default QueryFilter.
        AppItem item = new AppItem();
        item.setPackageName(pkg);
        item.setName(pkg);
        item.setTitle(title);
        item.setText(text);
        item.setDate(AppUtils.buildFilter(new QueryFilter()).toQueryString());
        query(context, type, Constants.Action.INSERT, item);
    }

    public static List<Object> query(Context context, Constants.ItemType type, Constants.Action action, AppItem item) {
        return new AppDataStore(context).query(new QueryRequest().setItemType(type).setAction(action).setAppItem(item));
    }

    /**
     * Reads the rows stored for one package with RETRIEVE_SINGLE.
     */
    public static List<Object> stored(Context context, Constants.ItemType type, String pkg) {
        AppItem item = new AppItem();
        item.setPackageName(pkg);
        return query(context, type, Constants.Action.RETRIEVE_SINGLE, item);
    }

    /**
     * A list built in a test has not been laid out, so it is measured and laid out at 1080 by 1920
     * first; a position whose row does not fit that height has no view holder and fails with a
     * NullPointerException.
     */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
