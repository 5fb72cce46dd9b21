/*
 * Groups one package's rows under a key, together with the package icon, so they can be shown as
 * one entry. items holds Object because the rows may be of any type.
 */
package com.solratec.notification4u.ModelUtil;

import android.graphics.Bitmap;

import java.util.ArrayList;

/** Today's notifications of one package. */
public class CachedItems {
    private String key, packageName;
    private Bitmap icon;
    /**
     * Starts empty, and setItems copies, so getItems never returns null. setItems(null) throws
     * NullPointerException instead.
     */
    private ArrayList<Object> items = new ArrayList<>();

    public void setKey(String key) { this.key = key; }
    public String getKey() { return key; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public String getPackageName() { return packageName; }
    public void setIcon(Bitmap icon) { this.icon = icon; }
    public Bitmap getIcon() { return icon; }
    /** Keeps a copy: the caller clears its list right after. */
    public void setItems(ArrayList<Object> items) { this.items = new ArrayList<>(items); }
    /**
     * Returns the live list, unlike setItems, so changes made through it alter this group.
     */
    public ArrayList<Object> getItems() { return items; }
}
