// Stands in for a compiler string-concat helper: the prefix followed by the class.
package com.text;

public final class Messages {
    public static String withClass(Class<?> type, String prefix) {
        return prefix + type;
    }
}
