package com.adapter;

import com.rvtype.RowType;

import java.util.ArrayList;
import java.util.List;

/** The app-wide row types of the feed adapters; start-up registers them, the adapters are made from them. */
public final class FeedRowTypes {
    public static final List<RowType> types = new ArrayList<>();

    private FeedRowTypes() {
    }

    /**
     * Duplicates are kept, and a type registered twice appears twice.
     */
    public static synchronized void register(RowType type) {
        types.add(type);
    }

    /** The registered row types, in registration order. */
    public static synchronized RowType[] all() {
        // Returns a copy, so an adapter made from it keeps its types even when more are registered
        // later.
        return types.toArray(new RowType[0]);
    }
}
