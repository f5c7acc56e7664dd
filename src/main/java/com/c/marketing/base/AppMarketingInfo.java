package com.c.marketing.base;

import java.util.Collections;
import java.util.List;

/**
 * The app's marketing configuration: all ad placements.
 */
public class AppMarketingInfo {
    /**
     * Starts empty so a configuration without placements still reads as an empty list.
     */
    private List<AdPlaceInfo> data = Collections.emptyList();

    /**
     * Never null: a null list reads as empty.
     */
    public List<AdPlaceInfo> getData() {
        return data == null ? Collections.<AdPlaceInfo>emptyList() : data;
    }
}
