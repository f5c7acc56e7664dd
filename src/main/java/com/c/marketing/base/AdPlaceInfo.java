package com.c.marketing.base;

import java.util.Collections;
import java.util.List;

/**
 * One ad placement (a place in the app where ads show) with its items.
 */
public class AdPlaceInfo {
    private String id = "";
    private List<ItemInfo> items = Collections.emptyList();

    public String getId() {
        return id == null ? "" : id;
    }

    public List<ItemInfo> getItems() {
        // A null list from the reader becomes an immutable empty list, so callers cannot add to
        // it.
        return items == null ? Collections.<ItemInfo>emptyList() : items;
    }
}
