// Stands in for kotlin-reflect's CapitalizeDecapitalize ASCII helpers (internals not served).
package com.chars;

public final class AsciiCase {
    public static boolean isUpperCaseCharAt(int index, String text) {
        char c = text.charAt(index);
        return c >= 'A' && c <= 'Z';
    }

    public static String toLowerCase(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (char c : text.toCharArray()) sb.append(c >= 'A' && c <= 'Z' ? (char) (c + 32) : c);
        return sb.toString();
    }
}
