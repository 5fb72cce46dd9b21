/*
 * Walks IntroductionActivity's four-page pager with its single button. The first three presses
 * only advance the pages. The fourth, on the last page, starts MainActivity and stores
 * PREF_IS_FIRST_TIME as false.
 */
package com.lanvavel.gecmisi.detectivestudio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.notifications.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class IntroductionActivityTest {

    @Test
    public void lastPageLeadsToTheMainScreenAndClearsTheFirstRunFlag() {
        IntroductionActivity activity = Robolectric.buildActivity(IntroductionActivity.class).setup().get();
        assertEquals(4, activity.getBinding().pager.getAdapter().getItemCount());
        // Three presses move from page 0 to page 3. At that point the label reads "Get Started",
        // and no activity has been started yet.
        for (int i = 0; i < 3; i++) {
            activity.getBinding().button.performClick();
        }
        assertEquals(3, activity.getBinding().pager.getCurrentItem());
        assertEquals("Get Started", activity.getBinding().button.getText().toString());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        activity.getBinding().button.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The read defaults to true, so this passes only if false was actually written.
        assertFalse(new PreferenceStore(activity).getBoolean2("PREF_IS_FIRST_TIME", true));
    }
}
