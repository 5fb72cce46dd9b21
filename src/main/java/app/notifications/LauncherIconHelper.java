package app.notifications;

import android.content.ComponentName;
import android.content.Context;

import com.lanvavel.gecmisi.detectivestudio.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * The three lists are parallel: index i gives a launcher name, icon and component suffix.
 */
public final class LauncherIconHelper {

    public static final ArrayList<String> appNames = CollectionsKt.arrayListOf(new String[]{"NotifySave", "Calculator", "Email", "Messages"});
    public static final ArrayList<Integer> iconResIds = CollectionsKt.arrayListOf(new Integer[]{R.drawable.logo, R.drawable.ic_calc, R.drawable.ic_mail, R.drawable.ic_msg});
    public static final ArrayList<String> componentSuffixes = CollectionsKt.arrayListOf(new String[]{".default", ".calc", ".mail", ".msg"});
    /**
     * Returns the first of the four aliases whose state is 1, COMPONENT_ENABLED_STATE_ENABLED.
     * Components still in the default state do not count; with none explicitly enabled the result
     * is 0.
     */
    public static int getEnabledIconIndex(Context context) {
        // Component names are the package name plus a suffix, e.g. package p gives p.calc.
        ComponentName defaultComponent = new ComponentName(context.getPackageName(), context.getPackageName() + (String) componentSuffixes.get(0));
        ComponentName calcComponent = new ComponentName(context.getPackageName(), context.getPackageName() + (String) componentSuffixes.get(1));
        ComponentName mailComponent = new ComponentName(context.getPackageName(), context.getPackageName() + (String) componentSuffixes.get(2));
        ComponentName msgComponent = new ComponentName(context.getPackageName(), context.getPackageName() + (String) componentSuffixes.get(3));
        int state1 = context.getPackageManager().getComponentEnabledSetting(defaultComponent);
        int state2 = context.getPackageManager().getComponentEnabledSetting(calcComponent);
        int state3 = context.getPackageManager().getComponentEnabledSetting(mailComponent);
        int state4 = context.getPackageManager().getComponentEnabledSetting(msgComponent);
        if (state1 == 1) {
            return 0;
        } else if (state2 == 1) {
            return 1;
        } else if (state3 == 1) {
            return 2;
        } else if (state4 == 1) {
            return 3;
        } else {

            return 0;
        }
    }
}
