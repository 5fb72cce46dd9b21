/*
 * Pairs a tab's title with the Fragment it shows. Both stay null until set.
 */
package com.solratec.notification4u.ModelUtil;

import androidx.fragment.app.Fragment;

public class TabPage {
    private String title;
    /**
     * Holds the Fragment instance itself, so it stays alive as long as this TabPage does.
     */
    private Fragment fragment;

    public void setTitle(String title) { this.title = title; }
    public String getTitle() { return title; }
    public void setFragment(Fragment fragment) { this.fragment = fragment; }
    public Fragment getFragment() { return fragment; }
}
