package app.listeners;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change listener whose callbacks all do nothing.
 */
public final class EmptyPageChangeListener implements ViewPager.i_2 {
    @Override
    public final void a(int i) {
    }

    @Override
    public final void b(int i) {
    }

    @Override
    public final void c(float f, int i) {
    }
}
