/*
 * Shows the saved app entries in a three-column grid and handles the one-time "no_ads" in-app
 * purchase. onViewCreated builds a BillingClient, checks existing purchases to set the
 * "satinAlindi" preference and Constants.Billing.purchased, then calls setupViews to wire up the
 * grid and the add, giveaway and remove-ads buttons. The items list is shared by the adapter and
 * the span lookup. It holds the AppItem rows that onResume loads from AppDataStore, or a single
 * EmptyStateItem when there are none. Purchases made through the remove-ads button arrive in
 * onPurchasesUpdated and are recorded by handlePurchase.
 */
package com.solratec.notification4u.FragmentUtil;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.lanvavel.gecmisi.detectivestudio.R;
import com.solratec.notification4u.ActivityUtil.ListOfApps;
import com.solratec.notification4u.ActivityUtil.ListOfNotifications;
import com.solratec.notification4u.AdapterUtil.AppsAdapter;
import com.solratec.notification4u.ConstantUtil.Constants;
import com.solratec.notification4u.DatabaseUtil.AppDataStore;
import com.solratec.notification4u.ModelUtil.AppItem;
import com.solratec.notification4u.ModelUtil.EmptyStateItem;
import com.solratec.notification4u.ModelUtil.QueryRequest;
import com.solratec.notification4u.HelperUtil.AppUtils;

import ui.selection.SelectionHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment implements View.OnClickListener, PurchasesUpdatedListener {


    private AppDataStore itemStore;

    private AppsAdapter appsAdapter;

    private GridLayoutManager layoutManager;

    private RecyclerView appsRecyclerView;

    private RelativeLayout addLayout;
    private RelativeLayout giveawayLayout;

    private RelativeLayout removeAdsLayout;


    private SelectionHelper adManager;

    private void startActivityWithExtra(Class targetActivity, String extraName, String extraValue) {
        Intent intent = new Intent(getActivity(), targetActivity);
        intent.putExtra(extraName, extraValue);
        startActivity(intent);
    }

    private void setupViews(View v) {
        itemStore = new AppDataStore(getActivity());

        addLayout =  (RelativeLayout) v.findViewById(R.id.layout_add);

        giveawayLayout =  (RelativeLayout) v.findViewById(R.id.layout_add1);

        removeAdsLayout = (RelativeLayout) v.findViewById(R.id.layout_add2);

        // Each tap opens a new billing connection. Once it reports OK (response code 0), it looks
        // up the "no_ads" in-app product and launches the purchase flow for every detail returned.
        // The outcome is delivered to onPurchasesUpdated, not here.
        removeAdsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        if (billingResult.getResponseCode() == 0) {

                            List<String> skuList = new ArrayList<> ();
                            skuList.add("no_ads");

                            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                            params.setSkusList(skuList);
                            params.setType("inapp");

                            billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
                                @Override
                                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {

                                    // A null details list launches no flow.
                                    if (skuDetailsList != null) {
                                        for (SkuDetails skuDetails : skuDetailsList) {
                                            skuDetails.getSku();
                                            skuDetails.getPrice();

                                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetails)

                                                    .build();

                                            billingClient.launchBillingFlow(getActivity(), billingFlowParams);

                                        }
                                    }


                                }
                            });
                        }
                    }
                    @Override
                    public void onBillingServiceDisconnected() {

                    }
                });

            }
        });

        // The grid has three columns. The lookup below makes the placeholder fill a whole row: for
        // items = [EmptyStateItem], position 0 gets span 3, while each AppItem gets span 1.
        layoutManager = new GridLayoutManager(getActivity(), 3,GridLayoutManager.VERTICAL,false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return ((items.get(position) instanceof EmptyStateItem)) ? 3 : 1;
            }
        });

        // The "sharedPref" file holds the period and the last cleanup time as strings, with "-"
        // meaning never set. Both are copied into Constants.Prefs as static values.
        SharedPreferences sharedPref = getActivity().getSharedPreferences("sharedPref", Context.MODE_PRIVATE);


        String periyodT = sharedPref.getString("periyod", "-");

        String sonTrml = sharedPref.getString("sontemizlemetarihi", "-");


        Constants.Prefs.period = periyodT;
        Constants.Prefs.lastCleanupTime = sonTrml;

        // On first run the current time in milliseconds is stored as a string and mirrored into
        // Constants.Prefs; commit writes it at once.
        if(sonTrml.equalsIgnoreCase("-")){
            SharedPreferences.Editor editSonTrml = sharedPref.edit();
            editSonTrml.putString("sontemizlemetarihi",String.valueOf(System.currentTimeMillis()));
            editSonTrml.commit();
            Constants.Prefs.lastCleanupTime = String.valueOf(System.currentTimeMillis());

        }

        appsRecyclerView = (RecyclerView) v.findViewById(R.id.recycler_view_apps);
        appsRecyclerView.setLayoutManager(layoutManager);
        // The adapter gets the same items list, so edits made here or in onResume only need
        // notifyDataSetChanged.
        appsAdapter = new AppsAdapter(getActivity(), items) {
            @Override
            public void onItemDelete(int index, View view) {
                // The row is deleted from AppDataStore first and then from the list, which keeps
                // the grid and the store in step. index must point at an AppItem for the cast to
                // succeed.
                AppItem selectedAppItem = (AppItem) items.get(index);
                itemStore.query(new QueryRequest().setItemType(Constants.ItemType.APP)
                        .setAction(Constants.Action.DELETE).setAppItem(selectedAppItem));
                items.remove(index);

                adManager.remove(view);

                // The placeholder is added back whenever the last app is removed, so the grid is
                // never blank, and the span lookup spreads it across all three columns.
                if (items.size() <= 0) {
                    items.add(new EmptyStateItem().setTitle(AppUtils.getString(getActivity(), R.string.no_app_title))
                            .setTagline(AppUtils.getString(getActivity(), R.string.no_app_tagline))
                            .setIconResource(R.drawable.no_app));
                }
                appsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int index) {
                AppItem selectedAppItem = (AppItem) items.get(index);
                // Constants.appClickCount is a shared static counter, incremented each time an app
                // is opened.
                Constants.appClickCount++;
                // The tapped app's package name goes to ListOfNotifications as an intent extra.
                startActivityWithExtra(ListOfNotifications.class, Constants.IntentExtras.EXTRA_PACKAGE_NAME, selectedAppItem.getPackageName());
            }
        };
        appsRecyclerView.setAdapter(appsAdapter);




        addLayout.setOnClickListener(this);
        adManager = SelectionHelper.attach(getActivity());

        giveawayLayout.setOnClickListener(this);
        adManager = SelectionHelper.attach(getActivity());

    }


    @Override
    public void onResume() {
        super.onResume();
        // itemStore is created in setupViews, so the null check skips reloading when no view was
        // set up. Otherwise the list is rebuilt from the store on every resume, picking up changes
        // made on other screens.
        if (itemStore != null) {
            items.clear();
            items.addAll(itemStore.query(new QueryRequest().setAction(Constants.Action.RETRIEVE)
                    .setItemType(Constants.ItemType.APP)));

            if (items.size() <= 0) {
                items.add(new EmptyStateItem().setTitle(AppUtils.getString(getActivity(), R.string.no_app_title))
                        .setTagline(AppUtils.getString(getActivity(), R.string.no_app_tagline))
                        .setIconResource(R.drawable.no_app));
            }
            appsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Created with the fragment, before setupViews passes it to the adapter and the span lookup.
     */
    private ArrayList<Object> items = new ArrayList<> ();
    BillingClient billingClient;

    public HomeFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_home_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Setting this fragment as the listener routes the result of any purchase flow launched by
        // this client to onPurchasesUpdated. The billing library requires enablePendingPurchases
        // before build.
        BillingClient.Builder builder = BillingClient.newBuilder(getContext());
        builder.setListener(this);
        builder.enablePendingPurchases();

        billingClient = builder.build();

        // Restores purchase state each time the view is created. A purchased "no_ads" item stores
        // satinAlindi = 1, anything else stores 0, and Constants.Billing.purchased follows. This
        // callback is asynchronous, so setupViews below runs before the result is known.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == 0) {
                    int sayi;
                    Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases("inapp");
                    if (purchasesResult.getBillingResult().getResponseCode() == 0
                            && hasPurchasedNoAds(purchasesResult.getPurchasesList())) {
                        // This writes the default preferences file, which is separate from the
                        // "sharedPref" file read in setupViews.
                        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
                        SharedPreferences.Editor editSonTrml = sharedPref.edit();
                        editSonTrml.putInt("satinAlindi",1);
                        editSonTrml.commit();
                        sayi = 1;
                    }else{
                        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
                        SharedPreferences.Editor editSonTrml = sharedPref.edit();
                        editSonTrml.putInt("satinAlindi",0);
                        editSonTrml.commit();
                        sayi = 0;
                    }

                    Constants.Billing.purchased = sayi == 1 ? true : false;
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }

        });

        setupViews(view);


    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Only an OK result that carries a list is acted on; cancelled or failed flows change
        // nothing.
        if (billingResult.getResponseCode() == 0
                && purchases != null) {
            for (Purchase purchase : purchases) {
                if (isPurchasedNoAds(purchase)) {
                    handlePurchase(purchase);
                }
            }
        } else {
            billingResult.getResponseCode();
        }
    }

    /**
     * A null list counts as not purchased, and one matching purchase is enough.
     */
    private boolean hasPurchasedNoAds(List<Purchase> purchases) {
        if (purchases == null) {
            return false;
        }
        for (Purchase purchase : purchases) {
            if (isPurchasedNoAds(purchase)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Pending purchases fail the state check, so they are not treated as owned until they reach
     * PURCHASED.
     */
    private boolean isPurchasedNoAds(Purchase purchase) {
        return purchase != null
                && "no_ads".equals(purchase.getSku())
                && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
    }

    /**
     * Shows a confirmation dialog saying the purchase takes effect after the app is restarted. It
     * records the purchase both as satinAlindi = 1 in the default preferences and in
     * Constants.Billing.purchased.
     */
    void handlePurchase(Purchase purchase) {


        ConsumeParams.Builder consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken());
        consumeParams.build();

        new Object() {
        };


        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
        builder.setMessage("Ödeme alındı, Uygulama yeniden başlattığınızda aktif olacaktır.");
        builder.setNegativeButton("Tamam", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });

        builder.setTitle("Satın Alma İşlemi");
        builder.show();
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        SharedPreferences.Editor editSonTrml = sharedPref.edit();
        editSonTrml.putInt("satinAlindi",1);
        editSonTrml.commit();
        Constants.Billing.purchased = true;

    }


    @Override
    public void onClick(View v) {
        // addLayout opens ListOfApps, and giveawayLayout opens the giveaway web page through
        // ACTION_VIEW. The two checks are independent ifs, so each is tested on every click.
        if (v == addLayout) {

            Intent intent = new Intent(getActivity(), ListOfApps.class);
            startActivity(intent);
        }

        if (v == giveawayLayout) {


            Intent myIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://giveaway.example/cekilis/"));
            startActivity(myIntent);

        }
    }
}
