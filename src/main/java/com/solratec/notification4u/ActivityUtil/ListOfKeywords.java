/*
 * Shows the saved keywords in a single-column list and lets the user add a keyword through a
 * bottom sheet or delete one from the list. Every change goes to AppDataStore as a QueryRequest
 * with item type KEYWORD. After each change the screen rebuilds its rows from a fresh RETRIEVE
 * query in loadKeywords. The keywords list is handed to KeywordAdapter once and is only changed in
 * place, never reassigned, so the adapter shows the current rows after each refresh call. Rows mix
 * SectionHeader, KeywordItem and EmptyStateItem objects, which is why the list is typed as Object.
 */
package com.solratec.notification4u.ActivityUtil;

import android.os.Bundle;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanvavel.gecmisi.detectivestudio.R;
import com.solratec.notification4u.AdapterUtil.KeywordAdapter;
import com.solratec.notification4u.ConstantUtil.Constants;
import com.solratec.notification4u.FontUtil.AppTypefaceProvider;
import com.solratec.notification4u.DatabaseUtil.AppDataStore;
import com.solratec.notification4u.ModelUtil.AppItem;
import com.solratec.notification4u.ModelUtil.EmptyStateItem;
import com.solratec.notification4u.ModelUtil.KeywordItem;
import com.solratec.notification4u.ModelUtil.QueryRequest;
import com.solratec.notification4u.ModelUtil.SectionHeader;
import com.solratec.notification4u.HelperUtil.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * The activity is its own click listener, so the add and back buttons share one onClick handler.
 */
public class ListOfKeywords extends AppCompatActivity implements View.OnClickListener {
    private ImageView shareButton, backButton;
    private TextView titleView;
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    /**
     * Backing list shared with keywordAdapter, holding section headers and keyword rows, or a
     * single empty-state row; after every write, keywordAdapter.refresh() must be called for the
     * change to show.
     */
    private ArrayList<Object> keywords = new ArrayList<>();
    private KeywordAdapter keywordAdapter;
    private AppDataStore dataRepository;

    /**
     * Must run after setContentView, since it looks up views in that layout. The data store and
     * the adapter are created before the first loadKeywords call because that method queries the
     * one and refreshes the other.
     */
    private void setupViews() {
        dataRepository = new AppDataStore(this);
        titleView = (TextView) findViewById(R.id.txt_menu);
        titleView.setText(AppUtils.getString(this, R.string.keyword));
        shareButton = (ImageView) findViewById(R.id.image_share);
        shareButton.setImageResource(R.drawable.ic_add);
        shareButton.setVisibility(View.VISIBLE);
        backButton = (ImageView) findViewById(R.id.image_back);
        backButton.setImageResource(R.drawable.ic_arrow_back_white_24dp);
        backButton.setVisibility(View.VISIBLE);
        // Span count 1, orientation 1 (RecyclerView.VERTICAL) and no reverse layout give a plain
        // vertical list.
        layoutManager = new GridLayoutManager(this, 1, 1, false);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_keyword);
        recyclerView.setLayoutManager(layoutManager);
        keywordAdapter = new KeywordAdapter(this, keywords) {
            @Override
            public void deleteItem(int position) {
                // The cast assumes the position points at a keyword row, not at a header or the
                // empty-state row.
                final KeywordItem keyword = (KeywordItem) keywords.get(position);
                QueryRequest request = new QueryRequest();
                request.setItemType(Constants.ItemType.KEYWORD);
                request.setAction(Constants.Action.DELETE);
                AppItem item = new AppItem();
                item.setId(keyword.getId());
                request.setAppItem(item);
                dataRepository.query(request);

                keywords.remove(position);

                // loadKeywords clears the list first, so the rows shown afterwards come from the
                // store rather than from the removal above.
                loadKeywords();

            }
        };
        recyclerView.setAdapter(keywordAdapter);
        loadKeywords();
        shareButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    /**
     * Rebuilds the list from the store in order: retrieve all keywords, sort them into two groups,
     * insert a header before each group, and fall back to an empty-state row when there are none.
     */
    private void loadKeywords() {
        keywords.clear();
        QueryRequest request = new QueryRequest();
        request.setItemType(Constants.ItemType.KEYWORD);
        request.setAction(Constants.Action.RETRIEVE);
        keywords.addAll(dataRepository.query(request));
        // Boolean.compare puts false before true, so plain keywords come before persons;
        // Collections.sort is stable, so each group keeps the order the store returned.
        Collections.sort(keywords, new Comparator<Object>() {
            @Override
            public int compare(Object o1, Object o2) {
                KeywordItem k1 = (KeywordItem) o1;
                KeywordItem k2 = (KeywordItem) o2;
                return Boolean.compare(k1.isPerson(), k2.isPerson());
            }
        });
        // Rebuild the list with a section header before each group (keywords first, then persons)
        ArrayList<Object> tmp = new ArrayList<>(keywords);
        keywords.clear();
        // Example: sorted [k1, k2, p1] becomes [Keyword header, k1, k2, Person header, p1]; a list
        // of only persons becomes [Person header, p1, ...].
        boolean wasPerson = false;
        for (int i = 0; i < tmp.size(); i++) {
            KeywordItem keyword = (KeywordItem) tmp.get(i);
            // The first row always opens a section titled by its own flag. After that wasPerson
            // matches, so the check below adds no second header for the same row.
            if (i == 0) {
                String header;
                wasPerson = keyword.isPerson();
                if (!wasPerson) {
                    header = AppUtils.getString(this, R.string.keyword);
                } else {
                    header = AppUtils.getString(this, R.string.person);
                }
                SectionHeader sectionHeader = new SectionHeader();
                sectionHeader.setTitle(header);
                keywords.add(sectionHeader);
            }
            // Because the list is sorted, the flag can change at most once, so at most two headers
            // are added.
            if (wasPerson != keyword.isPerson()) {
                String header;
                wasPerson = keyword.isPerson();
                if (!wasPerson) {
                    header = AppUtils.getString(this, R.string.keyword);
                } else {
                    header = AppUtils.getString(this, R.string.person);
                }
                SectionHeader sectionHeader = new SectionHeader();
                sectionHeader.setTitle(header);
                keywords.add(sectionHeader);
            }
            keywords.add(keyword);
        }
        // True only when the store returned no keywords, since any keyword also brings a header
        // row.
        if (keywords.size() <= 0) {
            EmptyStateItem emptyItem = new EmptyStateItem();
            emptyItem.setTitle(AppUtils.getString(this, R.string.no_keyword_title));
            emptyItem.setTagline(AppUtils.getString(this, R.string.no_keyword_tagline));
            emptyItem.setIconResource(R.drawable.no_keyword);
            keywords.add(emptyItem);
        }
        keywordAdapter.refresh();
    }

    /**
     * Opens a bottom sheet with a text field and a keyword/person choice. Cancel just closes it; a
     * valid add saves the keyword, reloads the list and closes it.
     */
    private void showAddKeywordDialog() {
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.add_keyword_layout, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(dialogView);
        dialog.show();
        final EditText keywordEdit = (EditText) dialogView.findViewById(R.id.edit_keyword);
        final RadioButton keywordRadio = (RadioButton) dialogView.findViewById(R.id.radio_keyword);
        RadioButton personRadio = (RadioButton) dialogView.findViewById(R.id.radio_person);
        final RadioGroup radioGroup = (RadioGroup) dialogView.findViewById(R.id.radio_group);
        TextView cancelView = (TextView) dialogView.findViewById(R.id.txt_cancel);
        TextView addView = (TextView) dialogView.findViewById(R.id.txt_added);
        personRadio.setTypeface(AppTypefaceProvider.getTypeface(getApplicationContext()));
        keywordRadio.setTypeface(AppTypefaceProvider.getTypeface(getApplicationContext()));
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    boolean isPerson;

                    // Empty text, or no checked radio button (checked id -1), returns without
                    // feedback and leaves the sheet open.
                    if (AppUtils.isEmpty(keywordEdit.getText().toString())) {
                        return;
                    }
                    if (radioGroup.getCheckedRadioButtonId() == -1) {
                        return;
                    }
                    // Any checked button other than the keyword radio counts as a person.
                    isPerson = !keywordRadio.isChecked();

                    QueryRequest request = new QueryRequest();
                    request.setItemType(Constants.ItemType.KEYWORD);
                    request.setAction(Constants.Action.INSERT);
                    AppItem item = new AppItem();
                    item.setKeyword(keywordEdit.getText().toString());
                    // The flag is stored as the string "true" or "false".
                    item.setIsPerson(String.valueOf(isPerson));
                    request.setAppItem(item);
                    dataRepository.query(request);

                    // Reloading before dismissing puts the new keyword in its sorted section as
                    // soon as the sheet closes.
                    loadKeywords();
                    dialog.dismiss();
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        // The top-right image shows an add icon on this screen, so it opens the add sheet.
        if (v == shareButton) {
            showAddKeywordDialog();
        }
        if (v == backButton) {
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_of_keywords);
        setupViews();
    }
}
