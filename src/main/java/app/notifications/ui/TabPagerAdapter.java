package app.notifications.ui;

import androidx.fragment.app.b0_2;
import androidx.fragment.app.h0_2;
import androidx.fragment.app.o_2;

import java.util.ArrayList;

/**
 * Pager over parallel lists: the fragment at an index is titled by the title at that same index,
 * so both lists must stay equal in length.
 */
public final class TabPagerAdapter extends h0_2 {
    public final ArrayList<o_2> fragments;
    public final ArrayList<String> titles;

    public TabPagerAdapter(b0_2 fragmentManager, ArrayList<o_2> fragments, ArrayList<String> titles) {
        super(fragmentManager);
        z6.h_2.b(fragmentManager);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public final int c() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence d(int i) {
        return (CharSequence) this.titles.get(i);
    }
}
