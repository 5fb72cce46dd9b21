/*
 * Mutable bean used by several kinds of rows, so for any one use only some fields are filled and
 * the rest stay null, 0 or false. getInstalledApps, for example, fills only packageName, key and
 * name. isPerson stays a String here, unlike KeywordItem, which parses it, so callers read it as
 * text.
 */
package com.solratec.notification4u.ModelUtil;

import android.graphics.Bitmap;

/** One row: a watched/blacklisted app, a notification, or the values of a request. */
public class AppItem {
    /**
     * 0 until setId is called. Nothing here assigns or checks it.
     */
    private long id;
    /**
     * date, time, startDate and endDate are plain strings, and no format is enforced here.
     */
    private String packageName, key, name, title, text, date, time, keyword, isPerson, searchText, startDate, endDate;
    /**
     * The bitmap is held by reference, so every AppItem with an icon keeps that bitmap in memory.
     */
    private Bitmap icon;
    /**
     * enabled and blacklisted are independent, and nothing here stops both being true.
     */
    private boolean enabled, blacklisted;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public Bitmap getIcon() { return icon; }
    public void setIcon(Bitmap icon) { this.icon = icon; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getKeyword() { return keyword; }
    public void setKeyword(String keyword) { this.keyword = keyword; }
    public String getIsPerson() { return isPerson; }
    public void setIsPerson(String isPerson) { this.isPerson = isPerson; }
    public String getSearchText() { return searchText; }
    public void setSearchText(String searchText) { this.searchText = searchText; }
    public String getStartDate() { return startDate; }
    public void setStartDate(String startDate) { this.startDate = startDate; }
    public String getEndDate() { return endDate; }
    public void setEndDate(String endDate) { this.endDate = endDate; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isBlacklisted() { return blacklisted; }
    public void setBlacklisted(boolean blacklisted) { this.blacklisted = blacklisted; }
}
