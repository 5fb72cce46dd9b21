/*
 * Serves the tab pages from a list of TabPage entries: each position yields that page's fragment
 * and its title.
 */
package com.solratec.notification4u.AdapterUtil;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solratec.notification4u.ModelUtil.TabPage;

import java.util.ArrayList;

/** The main screen's tabs, one page each. */
public class FragmentAdapter extends FragmentPagerAdapter {

    private final ArrayList<TabPage> pages;

    public FragmentAdapter(FragmentManager manager, ArrayList<TabPage> pages) {
        // Only the page on screen is resumed; the others stop at STARTED.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        // Called only when the fragment manager has no fragment for that position yet; the list is
        // kept by reference.
        return pages.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).getTitle();
    }
}
