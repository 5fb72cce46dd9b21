/*
 * Stores two notifications for com.chat and one for com.mail, switches BaseActivity's pager to its
 * second page and checks that the notification tab shows one group per package. Tapping the
 * com.chat group opens ListOfNotifications with just its two rows, newest first, and the search
 * icon starts Search.
 */
package com.solratec.notification4u.FragmentUtil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanvavel.gecmisi.detectivestudio.R;
import com.solratec.notification4u.ActivityUtil.BaseActivity;
import com.solratec.notification4u.ActivityUtil.ListOfNotifications;
import com.solratec.notification4u.ActivityUtil.Search;
import com.solratec.notification4u.ConstantUtil.Constants;
import com.solratec.notification4u.Fixtures;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class NotificationFragmentTest {

    @Test
    public void todaysNotificationsAreGroupedByAppAndAGroupOpensItsOwnRows() {
        Context context = RuntimeEnvironment.getApplication();
        Fixtures.store(context, Constants.ItemType.NOTIFICATION, "com.chat", "Ann", "Hi");
        Fixtures.store(context, Constants.ItemType.NOTIFICATION, "com.chat", "Bob", "Hello");
        Fixtures.store(context, Constants.ItemType.NOTIFICATION, "com.mail", "Shop", "Sale");
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ((ViewPager) base.findViewById(R.id.viewpager)).setCurrentItem(1);
        // The home page has a list with the same id, so the lookup starts from swipe_container to
        // reach the notification tab's list.
        RecyclerView groups = base.findViewById(R.id.swipe_container).findViewById(R.id.recycler_view_apps);
        ShadowActivity shadow = shadowOf(base);

        assertEquals(2, groups.getAdapter().getItemCount());
        // com.mail, stored last, comes first and is titled with its package because Fixtures sets
        // the name to it; the com.chat group's tagline carries its count of 2.
        assertEquals("com.mail", Fixtures.text(Fixtures.row(groups, 0), R.id.txt_title));
        assertEquals("2", Fixtures.text(Fixtures.row(groups, 1), R.id.txt_tagline));
        Fixtures.row(groups, 1).performClick();
        ListOfNotifications list = Robolectric.buildActivity(ListOfNotifications.class, shadow.getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_View_notifications);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Bob", Fixtures.text(Fixtures.row(rows, 0), R.id.txt_title));

        base.findViewById(R.id.image_search).performClick();
        assertEquals(Search.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
