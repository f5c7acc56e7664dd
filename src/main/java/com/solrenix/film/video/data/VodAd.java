package com.solrenix.film.video.data;

import com.c.marketing.base.ItemInfo;

import java.util.Collections;
import java.util.List;

/**
 * An ad slot of the player (for instance the pause ad) with the items it may show.
 */
public class VodAd {
    private String id = "";
    private List<ItemInfo> items = Collections.emptyList();

    public VodAd() {
    }

    /**
     * The list is kept as passed, not copied; a null id or list still reads as empty through the
     * getters.
     */
    public VodAd(String id, List<ItemInfo> items) {
        this.id = id;
        this.items = items;
    }

    public String getId() {
        // A null id reads as "" so callers never get null.
        return id == null ? "" : id;
    }

    public List<ItemInfo> getItems() {
        // A null list reads as an empty one, so adItem never fails on it.
        return items == null ? Collections.<ItemInfo>emptyList() : items;
    }

    /**
     * The item to show: the first one, or null when the slot has none.
     */
    public ItemInfo adItem() {
        List<ItemInfo> list = getItems();
        return list.isEmpty() ? null : list.get(0);
    }
}
