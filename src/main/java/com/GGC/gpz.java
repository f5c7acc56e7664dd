package com.GGC;

import com.rvtype.RowType;

import java.util.ArrayList;
import java.util.List;

/** The app-wide row types of the feed adapters; start-up registers them, the adapters are made from them. */
public final class gpz {
    public static final List<RowType> types = new ArrayList<>();

    private gpz() {
    }

    public static synchronized void register(RowType type) {
        types.add(type);
    }

    /** The registered row types, in registration order. */
    public static synchronized RowType[] kMR() {
        return types.toArray(new RowType[0]);
    }
}
