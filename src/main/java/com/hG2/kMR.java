package com.hG2;

/** Joins strings in order (a shared helper of string building). */
public final class kMR {
    private kMR() {
    }

    public static String j2F(String a, String b, String c, String d) {
        return new StringBuilder(a.length() + b.length() + c.length() + d.length())
                .append(a).append(b).append(c).append(d).toString();
    }
}
