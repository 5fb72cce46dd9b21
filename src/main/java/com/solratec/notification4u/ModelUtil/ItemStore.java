/*
 * A single static slot, so only one group is selected at a time, and the selection lasts only as
 * long as the process.
 */
package com.solratec.notification4u.ModelUtil;

/** Holds the group chosen on the discover tab for the list screen. */
public class ItemStore {
    /**
     * null until select is called.
     */
    private static CachedItems selected;

    public static void select(CachedItems items) { selected = items; }
    public static CachedItems getSelected() { return selected; }
}
