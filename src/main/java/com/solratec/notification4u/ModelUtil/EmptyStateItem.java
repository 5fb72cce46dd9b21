/*
 * Chained-setter model for an empty-list placeholder: title, tagline and an icon resource id. The
 * id stays 0 until setIconResource is called.
 */
package com.solratec.notification4u.ModelUtil;

public class EmptyStateItem {
    private String title, tagline;
    private int iconResource;

    public EmptyStateItem setTitle(String title) { this.title = title; return this; }
    public EmptyStateItem setTagline(String tagline) { this.tagline = tagline; return this; }
    public EmptyStateItem setIconResource(int iconResource) { this.iconResource = iconResource; return this; }
    public String getTitle() { return title; }
    public String getTagline() { return tagline; }
    public int getIconResource() { return iconResource; }
}
