/*
 * Screen that lists the blacklisted apps in a three-column grid, and lets the user add an app or
 * remove one. onResume reloads the list from AppDataStore each time the screen is shown, so apps
 * added in ListOfApps appear on return. setupViews must run first, because onResume uses the
 * adapter and data store it creates. The items list is shared by the adapter and the span lookup,
 * and holds either app entries or a single EmptyStateItem placeholder when nothing is stored.
 * Removing an app deletes it from the store and from items in the same step.
 */
package com.solratec.notification4u.ActivityUtil;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvavel.gecmisi.detectivestudio.R;
import com.solratec.notification4u.AdapterUtil.BlacklistAdapter;
import com.solratec.notification4u.ConstantUtil.Constants;
import com.solratec.notification4u.DatabaseUtil.AppDataStore;
import com.solratec.notification4u.ModelUtil.AppItem;
import com.solratec.notification4u.ModelUtil.EmptyStateItem;
import com.solratec.notification4u.ModelUtil.QueryRequest;
import com.solratec.notification4u.HelperUtil.AppUtils;
import ui.selection.SelectionHelper;

import java.util.ArrayList;

public class BlacklistApp extends AppCompatActivity implements View.OnClickListener {

    private TextView titleView;
    private ImageView backButton;
    private RecyclerView recyclerView;
    private RelativeLayout addButton;
    private GridLayoutManager layoutManager;
    private BlacklistAdapter adapter;
    /**
     * Holds AppItem entries, or only one EmptyStateItem; the adapter and the span lookup both read
     * it by position.
     */
    private ArrayList<Object> items = new ArrayList<>();
    private AppDataStore dataStore;
    private SelectionHelper selectionHelper;
    private void setupViews() {
        dataStore = new AppDataStore(this);
        titleView = (TextView) findViewById(R.id.txt_menu);
        titleView.setText(AppUtils.getString(this, R.string.black_list_apps));
        backButton = (ImageView) findViewById(R.id.image_back);
        backButton.setImageResource(R.drawable.ic_arrow_back_white_24dp);
        backButton.setVisibility(View.VISIBLE);
        addButton = (RelativeLayout) findViewById(R.id.layout_add);
        // Three columns, and the span lookup below lets the placeholder take a whole row.
        layoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // An EmptyStateItem spans all 3 columns, so the empty message fills its row, while
                // each app takes one column.
                if (items.get(position) instanceof EmptyStateItem) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
             
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_blacklist);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BlacklistAdapter(this, items) {
            @Override
            public void onAppRemoved(int position, View v) {
                // The position must hold an AppItem for this cast to succeed.
                AppItem appItem = (AppItem)items.get(position);
                QueryRequest request = new QueryRequest();
                request.setItemType(Constants.ItemType.BLACKLIST);
                request.setAction(Constants.Action.DELETE);
                request.setAppItem(appItem);
                dataStore.query(request);

                items.remove(position);
                selectionHelper.remove(v);

                if (items.size() <= 0) {
                    EmptyStateItem emptyItem = new EmptyStateItem();
                    emptyItem.setTitle(AppUtils.getString(getApplicationContext(), R.string.no_black_list_app));
                    emptyItem.setTagline(AppUtils.getString(getApplicationContext(), R.string.no_black_list_tagline));
                    emptyItem.setIconResource(R.drawable.ic_do_not_disturb_white_24dp);
                    items.add(emptyItem);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onAppClicked(int position) {
                AppItem appItem = (AppItem)items.get(position);
                // Opens the notifications of this app, passing its package name and the blacklist
                // flag.
                Intent intent = new Intent(getApplicationContext(), ListOfNotifications.class);
                intent.putExtra(Constants.IntentExtras.EXTRA_PACKAGE_NAME, appItem.getPackageName());
                intent.putExtra(Constants.IntentExtras.EXTRA_BLACKLIST, true);
                startActivity(intent);
            }
        };
        recyclerView.setAdapter(adapter);
        backButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        // selectionHelper is used only in onAppRemoved, which cannot run before setupViews has
        // returned.
        selectionHelper = SelectionHelper.attach(this);
    }

    @Override
    public void onClick(View v) {
        if (v == backButton)
            finish();

        // The add button opens ListOfApps in blacklist mode, so the app chosen there is stored as
        // a BLACKLIST item.
        if (v == addButton) {
            Intent intent = new Intent(this, ListOfApps.class);
            intent.putExtra(Constants.IntentExtras.EXTRA_BLACKLIST, true);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blacklist_app);
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared and refilled on each resume so the grid matches the store, including changes
        // made in other screens.
        items.clear();
        QueryRequest request = new QueryRequest();
        request.setItemType(Constants.ItemType.BLACKLIST);
        request.setAction(Constants.Action.RETRIEVE);
        items.addAll(dataStore.query(request));

        // An empty result gets the same placeholder that onAppRemoved adds.
        if (items.size() <= 0) {
            EmptyStateItem emptyItem = new EmptyStateItem();
            emptyItem.setTitle(AppUtils.getString(this, R.string.no_black_list_app));
            emptyItem.setTagline(AppUtils.getString(this, R.string.no_black_list_tagline));
            emptyItem.setIconResource(R.drawable.ic_do_not_disturb_white_24dp);
            items.add(emptyItem);
        }

        adapter.notifyDataSetChanged();
    }

}
