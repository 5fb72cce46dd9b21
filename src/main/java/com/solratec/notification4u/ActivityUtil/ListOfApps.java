/*
 * Picks one installed app and adds it to either the blacklist or the app list in AppDataStore,
 * depending on an intent flag. onCreate reads the flag, then setupViews builds the list and starts
 * an AsyncTask that loads the installed apps off the main thread. onPostExecute replaces items
 * with the result, inserts ad entries and builds the alphabet bar. Tapping a letter scrolls to its
 * section header. Tapping an app checks for a duplicate, inserts the app only if there is none,
 * and closes the screen. onDestroy cancels the load task.
 */
package com.solratec.notification4u.ActivityUtil;

import android.os.AsyncTask;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lanvavel.gecmisi.detectivestudio.R;
import com.solratec.notification4u.AdapterUtil.AppsAdapter;
import com.solratec.notification4u.ConstantUtil.Constants;
import com.solratec.notification4u.FontUtil.AppTypefaceProvider;
import com.solratec.notification4u.DatabaseUtil.AppDataStore;
import com.solratec.notification4u.ModelUtil.AdItem;
import com.solratec.notification4u.ModelUtil.AppItem;
import com.solratec.notification4u.ModelUtil.QueryRequest;
import com.solratec.notification4u.ModelUtil.SearchHeader;
import com.solratec.notification4u.ModelUtil.SectionHeader;
import com.solratec.notification4u.HelperUtil.AppUtils;

import java.util.ArrayList;

public class ListOfApps extends AppCompatActivity implements View.OnClickListener {

    private ImageView backButton;
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private AppsAdapter adapter;
    private ArrayList<Object> items = new ArrayList<>();
    private AppDataStore dataStore;
    /**
     * Read from the intent and defaults to false; true stores picks as BLACKLIST items, false as
     * APP items.
     */
    private boolean isBlacklistMode;
    private Button[] alphabetButtons;
    private LinearLayout alphabetLayout;
    /**
     * Kept in a field so onDestroy can cancel it.
     */
    private AsyncTask<Void, Integer, ArrayList<Object>> loadTask;

    /**
     * Scans items from the top and scrolls to the first enabled SectionHeader whose title equals
     * the letter, ignoring case; disabled headers are skipped, and with no match the list stays
     * where it is.
     */
    private void scrollToLetter(String letter) {
        AppUtils.log("Selected Alphabet",letter);
        for (int i=0; i<items.size(); i++) {
            if (items.get(i) instanceof SectionHeader) {
                if (!((SectionHeader) items.get(i)).isDisabled()) {
                    if (((SectionHeader) items.get(i)).getTitle().equalsIgnoreCase(letter)) {
                        recyclerView.scrollToPosition(i);
                        break;
                    }
                }
            }
        }
    }
    private void readIntentExtras() {
        isBlacklistMode = getIntent().getBooleanExtra(Constants.IntentExtras.EXTRA_BLACKLIST, false);
    }

    private void setupViews() {
        dataStore = new AppDataStore(this);
        backButton = (ImageView) findViewById(R.id.image_back);
        backButton.setImageResource(R.drawable.ic_arrow_back_white_24dp);
        backButton.setVisibility(View.VISIBLE);
        alphabetLayout = (LinearLayout) findViewById(R.id.layout_alphabet);
        // The search header is the only entry until the load finishes, because onPostExecute
        // clears items before adding the loaded data.
        items.add(new SearchHeader());
        // One column, so the grid acts as a vertical list.
        layoutManager = new GridLayoutManager(this, 1, LinearLayoutManager.VERTICAL, false);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_View_apps);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AppsAdapter(this, items) {
            @Override
            public void onAppSelected(int position) {
                // The position must hold an AppItem for this cast to succeed.
                AppItem appItem = (AppItem) items.get(position);
                Constants.ItemType listType;
                if (isBlacklistMode)
                    listType = Constants.ItemType.BLACKLIST;
                else
                    listType = Constants.ItemType.APP;

                QueryRequest request = new QueryRequest();
                request.setItemType(listType);
                request.setAction(Constants.Action.IS_APP_EXIST);
                request.setAppItem(appItem);

                // A non-empty IS_APP_EXIST result means the app is already in the chosen list, so
                // a toast is shown instead of a second insert; the screen closes in both cases.
                if (dataStore.query(request).size() > 0)
                    AppUtils.showToast(getApplicationContext(), AppUtils.getString(getApplicationContext(), R.string.app_already_exist), Toast.LENGTH_SHORT);
                else {
                    QueryRequest insertRequest = new QueryRequest();
                    insertRequest.setAction(Constants.Action.INSERT);
                    insertRequest.setItemType(listType);
                    insertRequest.setAppItem(appItem);
                    dataStore.query(insertRequest);
                }

                finish();
            }
        };
        recyclerView.setAdapter(adapter);
        AppUtils.log("OnCreate","Start");
        loadTask = new AsyncTask<Void, Integer, ArrayList<Object>>() {
            @Override
            protected ArrayList<Object> doInBackground(Void... params) {
                ArrayList<Object> dataSet = new ArrayList<>();
                dataSet.addAll(AppUtils.getInstalledApps(getApplicationContext()));
                return dataSet;
            }

            @Override
            protected void onPostExecute(ArrayList<Object> result) {
                AppUtils.log("OnUpdate","Start");
                items.clear();
                for (int i=0; i<result.size(); i++) {
                    // When ads are on, an AdItem goes before every ninth result except the first;
                    // for 20 results, ads go before results 9 and 18, giving 22 entries.
                    if (i != 0 && i % 9 == 0) {
                        if (Constants.Flags.showAds)
                            items.add(new AdItem());
                    }
                    items.add(result.get(i));
                }
                adapter.notifyDataSetChanged();

                // One button per letter from AppUtils.getAlphabets; each button stores its index
                // as its tag, and the click maps that tag back to the letter.
                alphabetButtons = new Button[AppUtils.getAlphabets().size()];
                for (int i=0; i<AppUtils.getAlphabets().size(); i++) {
                    View view = getLayoutInflater().inflate(R.layout.alphabet_selector, null);
                    alphabetButtons[i] = (Button) view.findViewById(R.id.button_alphabet);
                    alphabetButtons[i].setTag(i);
                    alphabetButtons[i].setTypeface(AppTypefaceProvider.getTypeface(getApplicationContext()));
                    alphabetButtons[i].setText(AppUtils.getAlphabets().get(i));
                    final int buttonIndex = i;
                    alphabetButtons[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int index = (int) alphabetButtons[buttonIndex].getTag();
                            String selectedAlphabet = AppUtils.getAlphabets().get(index);
                            AppUtils.log("Selected",selectedAlphabet);
                            scrollToLetter(selectedAlphabet);
                        }
                    });
                    alphabetLayout.addView(view);
                }
            }
        };
        loadTask.execute();
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == backButton)
            finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_of_apps);
        readIntentExtras();
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel(false) lets doInBackground finish without interruption, but AsyncTask then calls
        // onCancelled instead of onPostExecute, so the views of the destroyed activity are not
        // changed.
        loadTask.cancel(false);
    }

}
