/*
 * Checks that BaseActivity's drawer rows and header icon start the expected screens, reading each
 * started intent from the Robolectric shadow.
 */
package com.solratec.notification4u.ActivityUtil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.lanvavel.gecmisi.detectivestudio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void drawerRowsOpenTheirScreensAndTheHeaderOpensSearch() {
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(base);
        ListView drawer = base.findViewById(R.id.list_drawer);

        // Drawer positions 3 and 5 lead to ListOfKeywords and deleting; each
        // getNextStartedActivity call takes the oldest started intent off the queue, so clicks and
        // checks must alternate as they do here.
        shadowOf(drawer).performItemClick(3);
        assertEquals(ListOfKeywords.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        shadowOf(drawer).performItemClick(5);
        assertEquals(deleting.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        base.findViewById(R.id.image_share).performClick();
        assertEquals(Search.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
