package com.util;

/** Small shared helpers. */
public final class Outlines {
    private Outlines() {
    }

    /** a, b and c joined in order. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
