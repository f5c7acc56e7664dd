// Stands in for the string-concat helpers that R8 made of Okio's / TagTextView's error messages.
package com.strings;

public final class RangeMessages {
    public static String describeRange(int a, int b, String first, String second) {
        return first + a + second + b;
    }

    public static StringBuilder describeRangeBuilder(int a, String first, String second) {
        return new StringBuilder().append(first).append(a).append(second);
    }
}
