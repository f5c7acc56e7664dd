package com.strings;

/** Joins strings in order (a shared helper of string building). */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String a, String b, String c, String d) {
        // Capacity is the total length, so the builder never grows; a null argument throws
        // NullPointerException.
        return new StringBuilder(a.length() + b.length() + c.length() + d.length())
                .append(a).append(b).append(c).append(d).toString();
    }
}
