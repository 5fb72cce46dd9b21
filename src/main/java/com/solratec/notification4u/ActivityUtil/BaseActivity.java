/*
 * Main screen that hosts two tabs in a ViewPager and a side drawer of actions, and makes sure the
 * NotificationCatcher listener can run. onCreate first offers a dialog when notification access is
 * missing. It then calls setupViews, which builds the toolbar, tabs and access check, and
 * setupDrawer, which fills the drawer list. Clicks on the toolbar images go to onClick, and drawer
 * rows go to onItemClick, which maps list positions to screens, system settings or helper actions.
 * drawerLayout is static, so other code can reach the drawer of the last created instance.
 */
package com.solratec.notification4u.ActivityUtil;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvavel.gecmisi.detectivestudio.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solratec.notification4u.FragmentUtil.HomeFragment;
import com.solratec.notification4u.FragmentUtil.NotificationFragment;
import com.solratec.notification4u.ServiceUtil.NotificationCatcher;
import com.solratec.notification4u.AdapterUtil.FragmentAdapter;
import com.solratec.notification4u.ConstantUtil.Constants;
import com.solratec.notification4u.DrawerUtil.DrawerAdapter;
import com.solratec.notification4u.DrawerUtil.DrawerItem;
import com.solratec.notification4u.ModelUtil.TabPage;
import com.solratec.notification4u.HelperUtil.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private TextView titleView;
    private ImageView backButton, shareButton;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ListView drawerList;
    /**
     * Static so it can be reached without an instance; each call to setupViews overwrites it with
     * the current activity's drawer.
     */
    public static DrawerLayout drawerLayout;
    private FragmentAdapter pagerAdapter;
    /**
     * Tab pages in display order; the custom tab views below read the title of tab i from index i
     * here.
     */
    private ArrayList<TabPage> fragmentPages = new ArrayList<>();
    /**
     * Drawer rows in display order; the list position of a row is its index here plus one, because
     * the header view takes position 0.
     */
    private ArrayList<DrawerItem> drawerItems = new ArrayList<>();
    private AlertDialog dialog;
    private DrawerAdapter drawerAdapter;
    /**
     * Requests the system to rebind the NotificationCatcher listener;
     * on older versions its component is enabled instead
     *
     * @param context Context used to reach the listener component
     */
    public static void enableNotificationListener(Context context) {
        // requestRebind exists only from API 24, so older versions instead force the listener
        // component to the enabled state.
        if (Build.VERSION.SDK_INT >= 24)
            NotificationListenerService.requestRebind(new ComponentName(context, NotificationCatcher.class));
        else {
            ComponentName thisComponent = new ComponentName(context, NotificationCatcher.class);
            PackageManager pm = context.getPackageManager();
            // DONT_KILL_APP keeps the running process alive while the component state changes.
            pm.setComponentEnabledSetting(thisComponent,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }
    }
    /**
     * Builds the eight drawer rows, then adds a header view, which takes list position 0 and
     * shifts every row down by one; onItemClick relies on this order, so adding, removing or
     * reordering rows here needs the same change there.
     */
    private void setupDrawer(){
        drawerItems.add(new DrawerItem(AppUtils.getString(this, R.string.rate),R.drawable.uppro, false, "0"));
        drawerItems.add(new DrawerItem(AppUtils.getString(this, R.string.blacklist_drawer),R.drawable.ic_blacklist, false, "0"));
        drawerItems.add(new DrawerItem(AppUtils.getString(this, R.string.keyword_drawer),R.drawable.ic_keyword, false, "0"));
        drawerItems.add(new DrawerItem(AppUtils.getString(this, R.string.notification_setting),R.drawable.ic_notification_settings, false, "0"));
        drawerItems.add(new DrawerItem(AppUtils.getString(this, R.string.deleteing),R.drawable.ic_delete, false, "0"));
        drawerItems.add(new DrawerItem(AppUtils.getString(this, R.string.setting),R.drawable.ic_settings, false, "0"));
        drawerItems.add(new DrawerItem(AppUtils.getString(this, R.string.share),R.drawable.ic_share, false, "0"));
        drawerItems.add(new DrawerItem(AppUtils.getString(this, R.string.help),R.drawable.ic_help, false, "0"));
        drawerList = (ListView) findViewById(R.id.list_drawer);
        drawerAdapter = new DrawerAdapter(this,drawerItems);
        drawerList.setAdapter(drawerAdapter);
        // Inflated without a parent because the ListView attaches it itself as its header.
        View view = getLayoutInflater().inflate(R.layout.drawer_header, null, false);
        drawerList.addHeaderView(view);
        drawerList.setOnItemClickListener(this);
    }

    /**
     * Also assigns drawerLayout, which both click handlers use, so it has to run in onCreate
     * before any click can arrive.
     */
    private void setupViews() {
        drawerLayout = (DrawerLayout)findViewById(R.id.layout_drawer);
        titleView = (TextView)findViewById(R.id.txt_menu);
        titleView.setText(AppUtils.getString(this,R.string.home));
        backButton = (ImageView) findViewById(R.id.image_back);
        backButton.setImageResource(R.drawable.ic_menu);
        backButton.setVisibility(View.VISIBLE);
        shareButton= (ImageView) findViewById(R.id.image_share);
        shareButton.setImageResource(R.drawable.ic_more_vert_white_24dp);
        shareButton.setVisibility(View.VISIBLE);

        // The apps page comes first and the notification page second, and the tab titles below are
        // read from this list by the same index.
        TabPage appsPage = new TabPage();
        appsPage.setTitle(AppUtils.getString(this,R.string.apps));
        appsPage.setFragment(new HomeFragment());
        fragmentPages.add(appsPage);
        TabPage discoverPage = new TabPage();
        discoverPage.setTitle(AppUtils.getString(this,R.string.discover));
        discoverPage.setFragment(new NotificationFragment());
        fragmentPages.add(discoverPage);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentPages);
        viewPager.setAdapter(pagerAdapter);
        tabLayout = (TabLayout) findViewById(R.id.tabs_sliding);
        // setupWithViewPager creates one tab per adapter page, so getTabCount below equals
        // fragmentPages.size(), here 2.
        tabLayout.setupWithViewPager(viewPager);

        // Replaces each tab's default view with a white TextView inflated from the custom tab
        // layout.
        for (int i=0; i<tabLayout.getTabCount(); i++) {
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab_item_layout, null);
            textView.setTextColor(AppUtils.getColor(this, R.color.white));
            textView.setText(fragmentPages.get(i).getTitle());
            tabLayout.getTabAt(i).setCustomView(textView);
        }

        // Without access the access dialog is shown, in addition to the one from onCreate; with
        // access, the listener is rebound or enabled only when it is not already among the running
        // services.
        if (!AppUtils.isNotificationAccessGranted(this)) {
            // Notify user
            dialog = AppUtils.createNotificationAccessDialog(this);
            dialog.show();
        } else {
            if (!isServiceRunning())
                enableNotificationListener(this);
        }

        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);

    }

    /**
     * @return true if NotificationService is in running state else false
     */
    private boolean isServiceRunning() {
        // Integer.MAX_VALUE asks for every running service entry, and a match is made on the full
        // class name of NotificationCatcher.
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(Integer.MAX_VALUE);

        for (ActivityManager.RunningServiceInfo service : runningServices)
            if (NotificationCatcher.class.getName().equals(service.service.getClassName()))
                return true;

        return false;
    }
    @Override
    public void onClick(View v) {
        // The menu image opens the drawer from the left, and the overflow image opens Search with
        // searching by date turned off.
        if (v == backButton)
            drawerLayout.openDrawer(Gravity.LEFT);
            if (v == shareButton) {
                Intent intent = new Intent(getApplicationContext(), Search.class);
                intent.putExtra(Constants.IntentExtras.EXTRA_SEARCH_AT_DATE, false);
                startActivity(intent);
            }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        // Obtains the analytics instance for this context; the return value is not kept.
        FirebaseAnalytics.getInstance(this);
        SharedPreferences prefs = getSharedPreferences("sharedPref",MODE_PRIVATE);
        // When access is missing, this first dialog offers an automatic deletion period; accepting
        // stores the value under the key periyod and copies it into Constants.Prefs.period, so
        // code reading that static field sees it without reloading preferences.
        if(!AppUtils.isNotificationAccessGranted(this)){
            androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
            alertDialogBuilder.setTitle(R.string.otomatiksilme);
            alertDialogBuilder.setMessage(R.string.mesaj);

            alertDialogBuilder.setPositiveButton(R.string.uygula, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putString("periyod", "1 Ay");
                    Constants.Prefs.period = "1 Ay";
                    // commit writes synchronously, so the value is saved before the click handler
                    // returns.
                    edit.commit();
                }
            });


            alertDialogBuilder.show();
        }

        // setupViews runs before setupDrawer and assigns drawerLayout, which both click handlers
        // need.
        setupViews();
        setupDrawer();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every row closes the drawer first. Position 0 is the header and does nothing; positions
        // 1 to 8 map to drawerItems 0 to 7, so for example position 4 is the notification settings
        // row and opens the system notification listener settings.
        drawerLayout.closeDrawer(Gravity.LEFT);
        if (position == 0){

        }else if (position == 1){
            AppUtils.rateApp(this);
        }else if (position == 2){
            Intent intent = new Intent(this, BlacklistApp.class);
            intent.putExtra(Constants.IntentExtras.EXTRA_BLACKLIST, true);
            startActivity(intent);
        }else if (position == 3){
            Intent intent = new Intent(this, ListOfKeywords.class);
            startActivity(intent);
        }else if (position == 4){
            startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        }else if (position == 5){
            Intent intent = new Intent(this, deleting.class);
            startActivity(intent);
        }else if (position == 6){
            Intent intent = new Intent(this, Setting.class);
            startActivity(intent);
        }else if (position == 7){
            AppUtils.shareApp(this);
        }else if (position == 8){
            // The help row opens a web page in a viewer such as the browser.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://studio.example/cekilis/"));
            startActivity(intent);
        }else {

        }

    }

}
