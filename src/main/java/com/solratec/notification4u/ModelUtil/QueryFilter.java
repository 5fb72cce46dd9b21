/*
 * Mutable request holder. Of its fields only timestamp and formattedDate can be read back:
 * timestamp through its getter, formattedDate through toQueryString.
 */
package com.solratec.notification4u.ModelUtil;

import com.solratec.notification4u.ConstantUtil.Constants;

/** A date-format request: AppUtils.buildFilter fills in the formatted date of its timestamp (or now). */
public class QueryFilter {
    private Constants.DateRange dateRange;
    private boolean enabled, todayOnly, latestFirst;
    /**
     * 0 means unset, and buildFilter then uses the current time.
     */
    private long timestamp;
    private String formattedDate;

    public void setDateRange(Constants.DateRange dateRange) { this.dateRange = dateRange; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public void setTodayOnly(boolean todayOnly) { this.todayOnly = todayOnly; }
    public void setLatestFirst(boolean latestFirst) { this.latestFirst = latestFirst; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public long getTimestamp() { return timestamp; }
    public void setFormattedDate(String formattedDate) { this.formattedDate = formattedDate; }
    /**
     * null until buildFilter or setFormattedDate has run. After that it is a yyyy-MM-dd string.
     */
    public String toQueryString() { return formattedDate; }
}
