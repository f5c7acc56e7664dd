package com.util;

/** Small shared helpers. */
public final class Outlines {
    /**
     * No instances; the class holds static helpers only.
     */
    private Outlines() {
    }

    /** a, b and c joined in order. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** uri, checked not null (expression names it in the message). */
    public static android.net.Uri checkedUri(android.net.Uri uri, String expression) {
        // Throws when uri is null, with expression in the message.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri, expression);
        return uri;
    }
}
