package com.text;

/** String helpers. */
public final class Strings {
    private Strings() {
    }

    /** The parts joined in order, with nothing between them ("null" for a null part). */
    public static String concat(String... parts) {
        // No parts give "".
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
