/*
 * Immutable value for one drawer row, read by DrawerAdapter. icon is a drawable resource id, and
 * count is text shown only when counterVisible is true.
 */
package com.solratec.notification4u.DrawerUtil;

/** A drawer row: title, icon and an optional counter. */
public class DrawerItem {
    private final String title, count;
    private final int icon;
    private final boolean counterVisible;

    /**
     * Note the argument order: counterVisible comes before count.
     */
    public DrawerItem(String title, int icon, boolean counterVisible, String count) {
        this.title = title;
        this.icon = icon;
        this.counterVisible = counterVisible;
        this.count = count;
    }

    public String getTitle() { return title; }
    public int getIcon() { return icon; }
    public boolean isCounterVisible() { return counterVisible; }
    public String getCount() { return count; }
}
