// Stands in for the three-part string concat R8 made of a log line.
package com.text;

public final class StringBuilders {
    public static StringBuilder concat(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}
