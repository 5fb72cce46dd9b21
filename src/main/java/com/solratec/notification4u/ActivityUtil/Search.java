/*
 * Searches stored notifications by text and shows the matches in a single-column list. Typing only
 * reveals the clear button. The query runs when the keyboard's search action fires: onEditorAction
 * calls performSearch, which sends a SEARCH request to AppDataStore, or a SEARCH_AT_DATE request
 * when the intent asked for it. The results list is shared with a NotificationAdapter whose
 * deleteItem does nothing, so rows cannot be removed here. The clear button restores the starting
 * placeholder row.
 */
package com.solratec.notification4u.ActivityUtil;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvavel.gecmisi.detectivestudio.R;
import com.solratec.notification4u.AdapterUtil.NotificationAdapter;
import com.solratec.notification4u.ConstantUtil.Constants;
import com.solratec.notification4u.DatabaseUtil.AppDataStore;
import com.solratec.notification4u.ModelUtil.AppItem;
import com.solratec.notification4u.ModelUtil.EmptyStateItem;
import com.solratec.notification4u.ModelUtil.QueryFilter;
import com.solratec.notification4u.ModelUtil.QueryRequest;
import com.solratec.notification4u.HelperUtil.AppUtils;

import java.util.ArrayList;

public class Search extends AppCompatActivity implements View.OnClickListener, TextView.OnEditorActionListener, TextWatcher {
    /**
     * Read once from the intent; it selects between SEARCH and SEARCH_AT_DATE in performSearch.
     */
    private boolean searchAtDate;
    private AppDataStore dataRepository;
    private EditText searchEdit;

    private ArrayList<Object> results = new ArrayList<>();
    private RecyclerView recyclerView;
    private NotificationAdapter resultAdapter;
    private GridLayoutManager layoutManager;
    private ImageView backButton, closeButton;
    /**
     * The request item sent to the store in the latest search, replaced on every search.
     */
    private AppItem searchRequest;
    private String startDate;
    private String endDate;

    /**
     * Emptiness is checked on the field's current text, not on the argument. The results are
     * cleared and replaced by the query result. No placeholder is added here, so a search with no
     * matches shows an empty list.
     */
    private void performSearch(String searchText) {
        AppUtils.log("Search Text", searchText + " ");
        if (AppUtils.isEmpty(searchEdit.getText().toString()))
            return;
        AppUtils.toggleKeyboard(this, searchEdit);
        results.clear();
        QueryRequest request = new QueryRequest();
        request.setItemType(Constants.ItemType.NOTIFICATION);
        // In date mode the start and end strings come from two separate filters, both BOTH24 and
        // enabled, each built through AppUtils.buildFilter and toQueryString. They are sent
        // together with the search text.
        if (searchAtDate) {
            QueryFilter filter = new QueryFilter();
            filter.setDateRange(Constants.DateRange.BOTH24);
            filter.setEnabled(true);
            startDate = AppUtils.buildFilter(filter).toQueryString();
            filter = new QueryFilter();
            filter.setDateRange(Constants.DateRange.BOTH24);
            filter.setEnabled(true);
            endDate = AppUtils.buildFilter(filter).toQueryString();
            AppItem item = new AppItem();
            item.setStartDate(startDate);
            item.setEndDate(endDate);
            item.setSearchText(searchText);
            searchRequest = item;
            request.setAction(Constants.Action.SEARCH_AT_DATE);
        } else {
            AppItem item = new AppItem();
            item.setSearchText(searchText);
            searchRequest = item;
            request.setAction(Constants.Action.SEARCH);
        }
        request.setAppItem(searchRequest);
        results.addAll(dataRepository.query(request));
        resultAdapter.refresh();
    }

    private void readIntentExtras() {
        searchAtDate = getIntent().getBooleanExtra(Constants.IntentExtras.EXTRA_SEARCH_AT_DATE, false);
    }

    /**
     * The list starts with the search placeholder row, which stays until the first search and
     * returns after clearing.
     */
    private void setupViews() {
        dataRepository = new AppDataStore(this);
        backButton = (ImageView) findViewById(R.id.image_back);
        backButton.setImageResource(R.drawable.ic_arrow_back_white_24dp);
        closeButton = (ImageView) findViewById(R.id.image_close);
        searchEdit = (EditText) findViewById(R.id.edit_search);
        EmptyStateItem emptyItem = new EmptyStateItem();
        emptyItem.setTitle(AppUtils.getString(this, R.string.search_title));
        emptyItem.setTagline(AppUtils.getString(this, R.string.search_tagline));
        emptyItem.setIconResource(R.drawable.no_search);
        results.add(emptyItem);
        layoutManager = new GridLayoutManager(this, 1, 1, false);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_search);
        recyclerView.setLayoutManager(layoutManager);
        // deleteItem is left empty, so delete actions in the adapter have no effect on this
        // screen.
        resultAdapter = new NotificationAdapter(this, results) {
            @Override
            public void deleteItem(int position) {
            }
        };
        recyclerView.setAdapter(resultAdapter);
        AppUtils.toggleKeyboard(this, searchEdit);
        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        searchEdit.addTextChangedListener(this);
        searchEdit.setOnEditorActionListener(this);
    }

    /**
     * Required by TextWatcher; nothing needs to happen after the text changes.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            finish();
        }
        // Clearing the text fires onTextChanged with an empty string, which does not show the
        // button again, so it stays hidden until the user types.
        if (v == closeButton) {
            closeButton.setVisibility(View.GONE);
            results.clear();
            searchEdit.setText(null);
            EmptyStateItem emptyItem = new EmptyStateItem();
            emptyItem.setTitle(AppUtils.getString(this, R.string.search_title));
            emptyItem.setTagline(AppUtils.getString(this, R.string.search_tagline));
            emptyItem.setIconResource(R.drawable.no_search);
            results.add(emptyItem);
            resultAdapter.refresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_notification);
        readIntentExtras();
        setupViews();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action runs a query and is consumed. Other actions return false so
        // the system handles them as usual.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch(v.getText().toString());
            return true;
        }
        return false;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear button is only ever shown here; it is hidden only by a click on it.
        if (!AppUtils.isEmpty(s.toString())) {
            closeButton.setVisibility(View.VISIBLE);
        }
    }
}
