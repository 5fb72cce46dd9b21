/*
 * Shows today's stored notifications as one card per app, in the reverse of query order, inside a
 * swipe-to-refresh list. Once the view exists, initViews creates the data store, a one-column grid
 * and an adapter that shares displayItems. onResume and each swipe call loadNotifications, which
 * queries rows for the current date and groups consecutive rows of the same package. It then may
 * append ad entries, or falls back to a single empty-state entry. Tapping a group passes it to
 * ItemStore.select and opens ListOfNotifications, and the search icon opens Search.
 */
package com.solratec.notification4u.FragmentUtil;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanvavel.gecmisi.detectivestudio.R;
import com.solratec.notification4u.ActivityUtil.ListOfNotifications;
import com.solratec.notification4u.ActivityUtil.Search;
import com.solratec.notification4u.AdapterUtil.AppListAdapter;
import com.solratec.notification4u.ConstantUtil.Constants;
import com.solratec.notification4u.DatabaseUtil.AppDataStore;
import com.solratec.notification4u.ModelUtil.AdItem;
import com.solratec.notification4u.ModelUtil.AppItem;
import com.solratec.notification4u.ModelUtil.CachedItems;
import com.solratec.notification4u.ModelUtil.EmptyStateItem;
import com.solratec.notification4u.ModelUtil.ItemStore;
import com.solratec.notification4u.ModelUtil.QueryFilter;
import com.solratec.notification4u.ModelUtil.QueryRequest;
import com.solratec.notification4u.HelperUtil.AppUtils;

import java.util.ArrayList;
import java.util.Collections;

public class NotificationFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private ImageView searchButton;
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private AppListAdapter adapter;
    private AppDataStore dataStore;
    private SwipeRefreshLayout swipeRefresh;
    private AppItem notificationQuery;
    private String startFilter, endFilter;
    /**
     * Raw query rows for the current load, cleared and refilled by every loadNotifications call.
     */
    private ArrayList<Object> notifications = new ArrayList<>();
    /**
     * Intermediate list that mixes CachedItems markers with AppItem rows, rebuilt on each load
     * before it is collapsed into displayItems.
     */
    private ArrayList<Object> items = new ArrayList<>();
    /**
     * This same instance is handed to the adapter in initViews and is refilled in place before
     * notifyDataSetChanged, so replacing it with a new list would leave the adapter drawing the
     * old one.
     */
    private ArrayList<Object> displayItems = new ArrayList<>();

    private void initViews(View rootView) {
        dataStore = new AppDataStore(getContext());
        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_container);
        searchButton = (ImageView) rootView.findViewById(R.id.image_search);

        // A span count of 1 makes the grid lay out as a single vertical column.
        layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_apps);
        recyclerView.setLayoutManager(layoutManager);

        Collections.reverse(displayItems);
        // The adapter is given displayItems itself, so a click position indexes the same list the
        // adapter draws.
        adapter = new AppListAdapter(getContext(), displayItems) {
            @Override
            public void onItemClick(int position) {
                CachedItems item = (CachedItems) displayItems.get(position);
                // The tapped group reaches the next screen only through ItemStore.select, because
                // the intent carries no extras.
                ItemStore.select(item);

                Intent intent = new Intent(getContext(), ListOfNotifications.class);
                startActivity(intent);
            }
        };

        recyclerView.setAdapter(adapter);
        swipeRefresh.setOnRefreshListener(this);
        searchButton.setOnClickListener(this);
    }

    /**
     * Rebuilds displayItems from a single dataStore.query call made directly here. All three lists
     * are cleared first so repeated calls from onResume and onRefresh don't stack entries.
     */
    private void loadNotifications() {
        QueryFilter startFilter1 = new QueryFilter();
        startFilter1.setDateRange(Constants.DateRange.BOTH24);
        startFilter1.setTodayOnly(true);
        // startFilter and endFilter come from identical settings (BOTH24, today only), so the
        // query's start and end dates get the same string.
        startFilter = AppUtils.buildFilter(startFilter1).toQueryString();

        QueryFilter queryFilter = new QueryFilter();
        queryFilter.setDateRange(Constants.DateRange.BOTH24);
        queryFilter.setTodayOnly(true);
        endFilter = AppUtils.buildFilter(queryFilter).toQueryString();

        AppItem appItem = new AppItem();
        appItem.setStartDate(startFilter);
        appItem.setEndDate(endFilter);
        notificationQuery = appItem;

        notifications.clear();
        displayItems.clear();
        items.clear();

        QueryRequest queryRequest = new QueryRequest();
        queryRequest.setItemType(Constants.ItemType.NOTIFICATION);
        queryRequest.setAction(Constants.Action.CURRENT_DATE);
        queryRequest.setAppItem(notificationQuery);
        // Every returned row is cast to AppItem in the loop below.
        notifications.addAll(dataStore.query(queryRequest));
        String packageName = null;

        // Insert a header entry whenever the package name changes
        for (int i = 0; i < notifications.size(); i++) {
            AppItem item = (AppItem) notifications.get(i);
            if (i == 0) {
                packageName = item.getPackageName();
                CachedItems header = new CachedItems();
                header.setKey(item.getKey());
                header.setPackageName(item.getPackageName());
                header.setIcon(item.getIcon());
                items.add(header);
            }
            // A header is added at index 0 and again at each package change. The change header
            // carries the previous package name and the previous row's key, so it closes the group
            // before it. For example, rows A1, A2, B1 give items H(A), A1, A2, H(A, key of A2),
            // B1.
            if (!packageName.equals(item.getPackageName())) {
                CachedItems header = new CachedItems();
                header.setKey(((AppItem) notifications.get(i - 1)).getKey());
                header.setPackageName(packageName);
                header.setIcon(item.getIcon());
                items.add(header);
                packageName = item.getPackageName();
            }
            items.add(item);
        }

        // Collapse the notifications between headers into one group per package
        ArrayList<Object> cachedItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof CachedItems) {
                CachedItems cachedItems1 = (CachedItems) items.get(i);
                // The leading header at index 0 closes nothing, so only later headers turn the
                // rows gathered so far into a group.
                if (i > 0) {
                    CachedItems cs = new CachedItems();
                    cs.setKey(cachedItems1.getKey());
                    cs.setPackageName(cachedItems1.getPackageName());
                    cs.setItems(cachedItems);
                    displayItems.add(cs);
                    cachedItems.clear();
                }
            } else if (items.get(i) instanceof AppItem) {
                cachedItems.add(items.get(i));
            }
            // The last group has no closing header, so when the list ends on a row that group is
            // emitted here with that row's key and package. In the example, B1 becomes group B and
            // displayItems is [A, B].
            if (items.size() - 1 == i && !(items.get(i) instanceof CachedItems)) {
                AppItem appItem1 = (AppItem) items.get(i);
                CachedItems cs = new CachedItems();
                cs.setKey(appItem1.getKey());
                cs.setPackageName(appItem1.getPackageName());
                cs.setItems(cachedItems);
                displayItems.add(cs);
                cachedItems.clear();
            }
        }

        // Each AdItem is appended at the end rather than inserted at index i, and the loop bound
        // grows with it. With four groups, i = 3 adds one ad, which gives five entries and no
        // further multiple of three below the new size.
        for (int i = 0; i < displayItems.size(); i++) {
            if (i != 0 && i % 3 == 0)
                if (Constants.Flags.showAds) {
                AdItem adItem = new AdItem();
                displayItems.add(adItem);
            }
        }

        // Reached only when the query returned no rows, since any row yields at least one group.
        if (displayItems.size() <= 0) {
            EmptyStateItem emptyStateItem = new EmptyStateItem();
            emptyStateItem.setTitle(AppUtils.getString(getContext(), R.string.no_notification_title));
            emptyStateItem.setTagline(AppUtils.getString(getContext(), R.string.no_notification_tagline));
            emptyStateItem.setIconResource(R.drawable.no_notification);
            displayItems.add(emptyStateItem);
        }

        // Reversing shows groups in the reverse of query and grouping order. In the example B
        // comes before A, and an appended ad moves to the front.
        Collections.reverse(displayItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // dataStore is set only in initViews, so the load is skipped until the view has been
        // created.
        if (dataStore != null) {
            loadNotifications();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, and the fragment container attaches the returned view.
        return inflater.inflate(R.layout.activity_discover_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped first, and then loadNotifications runs to completion within this
        // call.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        loadNotifications();
    }

    @Override
    public void onClick(View view) {
        // Only the search button opens Search, with EXTRA_SEARCH_AT_DATE set to false.
        if (view == searchButton) {
            Intent intent = new Intent(getContext(), Search.class);
            intent.putExtra(Constants.IntentExtras.EXTRA_SEARCH_AT_DATE, false);
            startActivity(intent);
        }
    }
}
