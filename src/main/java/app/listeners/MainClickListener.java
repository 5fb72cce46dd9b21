/*
 * Handles two clicks in MainActivity, chosen by the mode set at construction: opening settings
 * from the side menu, and opening or closing the side menu. Both paths act on the drawer layout
 * taken from the activity's binding.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.lanvavel.gecmisi.detectivestudio.activities.MainActivity;
import com.lanvavel.gecmisi.detectivestudio.activities.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainClickListener implements View.OnClickListener {
    // 0 opens the settings screen; any other value toggles the navigation drawer.
    public final int mode;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = this.activity;
                int i = MainActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The drawer is closed before settings opens, so it is already closed when the
                // user comes back.
                mainActivity.getBinding().drawerLayout.closeDrawer(mainActivity.getBinding().sideMenuLayout);
                Intent intent = new Intent(mainActivity, SettingActivity.class);
                // setFlags replaces any flags already on the intent with this single value.
                intent.setFlags(536870912);
                mainActivity.startActivity(intent);
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                int i2 = MainActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                DrawerLayout drawerLayout = mainActivity2.getBinding().drawerLayout;
                RelativeLayout sideMenu = mainActivity2.getBinding().sideMenuLayout;
                // getClass() only forces a NullPointerException if the drawer layout is null.
                drawerLayout.getClass();
                // The drawer's state is checked on every click, so the same button both opens and
                // closes it.
                if (drawerLayout.isDrawerOpen(sideMenu)) {
                    mainActivity2.getBinding().drawerLayout.closeDrawer(mainActivity2.getBinding().sideMenuLayout);
                    return;
                } else {
                    mainActivity2.getBinding().drawerLayout.openDrawer(mainActivity2.getBinding().sideMenuLayout);
                    return;
                }
        }
    }
}
