/*
 * Letter header row that AppUtils.getInstalledApps places before each group.
 */
package com.solratec.notification4u.ModelUtil;

public class SectionHeader {
    private String title;
    /**
     * No setter exists, so disabled is always false.
     */
    private boolean disabled;

    public void setTitle(String title) { this.title = title; }
    public String getTitle() { return title; }
    public boolean isDisabled() { return disabled; }
}
