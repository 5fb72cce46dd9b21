/*
 * Changes the introduction button's label when a page is selected: "Get Started" on the last page
 * and "Next" on every other page.
 */
package app.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.lanvavel.gecmisi.detectivestudio.activities.IntroductionActivity;

public final class IntroPageListener extends ViewPager2.OnPageChangeCallback {
    public final IntroductionActivity activity;

    public IntroPageListener(IntroductionActivity introductionActivity) {
        this.activity = introductionActivity;
    }

    @Override
    public final void onPageSelected(int position) {
        // With 4 images the last index is 3, so only position 3 gets "Get Started".
        if (position == this.activity.pageImages.size() - 1) {
            this.activity.getBinding().button.setText("Get Started");
        } else {
            this.activity.getBinding().button.setText("Next");
        }
    }
}
