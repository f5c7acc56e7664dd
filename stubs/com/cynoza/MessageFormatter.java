// Stands in for the Kotlin standard library's string template builder (not served).
package com.cynoza;

public final class MessageFormatter {
    public static StringBuilder startWith(long value, String prefix, String suffix) { return new StringBuilder(prefix).append(value).append(suffix); }
}
