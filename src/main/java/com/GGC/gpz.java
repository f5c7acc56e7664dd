package com.GGC;

import com.jb3.kMR;

import java.util.ArrayList;
import java.util.List;

/** The app-wide row types of the feed adapters; start-up registers them, the adapters are made from them. */
public final class gpz {
    public static final List<kMR> types = new ArrayList<>();

    private gpz() {
    }

    public static synchronized void register(kMR type) {
        types.add(type);
    }

    /** The registered row types, in registration order. */
    public static synchronized kMR[] kMR() {
        return types.toArray(new kMR[0]);
    }
}
