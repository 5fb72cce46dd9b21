/*
 * Chained-setter envelope naming what to act on: an item type, an action and the AppItem carrying
 * the values. All three stay null until set, and nothing here checks that they fit together.
 */
package com.solratec.notification4u.ModelUtil;

import com.solratec.notification4u.ConstantUtil.Constants;

public class QueryRequest {
    private Constants.ItemType itemType;
    private Constants.Action action;
    private AppItem appItem;

    public QueryRequest setItemType(Constants.ItemType itemType) { this.itemType = itemType; return this; }
    public QueryRequest setAction(Constants.Action action) { this.action = action; return this; }
    /**
     * The AppItem is held by reference, so later edits to it show through getAppItem.
     */
    public QueryRequest setAppItem(AppItem appItem) { this.appItem = appItem; return this; }
    public Constants.ItemType getItemType() { return itemType; }
    public Constants.Action getAction() { return action; }
    public AppItem getAppItem() { return appItem; }
}
