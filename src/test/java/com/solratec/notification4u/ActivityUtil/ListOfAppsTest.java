/*
 * Registers one launchable app with the package manager, then picks it twice in ListOfApps through
 * pick(). The first pick adds it to the apps grid of BaseActivity; the second still closes the
 * picker but shows a refusal toast, and storage keeps a single APP row.
 */
package com.solratec.notification4u.ActivityUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvavel.gecmisi.detectivestudio.R;
import com.solratec.notification4u.ConstantUtil.Constants;
import com.solratec.notification4u.Fixtures;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListOfAppsTest {

    /** Opens the picker, waits for the installed apps, and taps the last one, "Zulu Chat" under "Z". */
    private ListOfApps pick() throws InterruptedException {
        ListOfApps picker = Robolectric.buildActivity(ListOfApps.class).setup().get();
        ViewGroup letters = picker.findViewById(R.id.layout_alphabet);
        // The app list fills in after setup, so this polls up to 200 times, sleeping 10 ms and
        // idling the main looper each round, until the alphabet bar has letters; about two seconds
        // without any makes the checks below fail.
        for (int i = 0; i < 200 && letters.getChildCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView list = picker.findViewById(R.id.recycler_View_apps);
        int last = list.getAdapter().getItemCount() - 1;
        // Each letter has a header row ahead of its apps, so with Zulu Chat sorting last the row
        // just before it reads "Z".
        assertEquals("Z", Fixtures.text(Fixtures.row(list, last - 1), R.id.txt_title));
        Fixtures.row(list, last).performClick();
        return picker;
    }

    @Test
    public void pickedAppShowsOnTheAppsTabAndASecondAddIsRefused() throws InterruptedException {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.zulu.chat";
        app.activityInfo.name = "com.zulu.chat.Main";
        app.nonLocalizedLabel = "Zulu Chat";
        // Answering the launcher intent is what makes the picker list this app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), app);

        assertTrue(pick().isFinishing());
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        RecyclerView grid = base.findViewById(R.id.recycler_view_apps);
        assertEquals("Zulu Chat", Fixtures.text(Fixtures.row(grid, 0), R.id.txt_title));

        // Picking the same package a second time must not add another row.
        assertTrue(pick().isFinishing());
        assertEquals("This app is already in the list", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Fixtures.query(base, Constants.ItemType.APP, Constants.Action.RETRIEVE, null).size());
    }
}
