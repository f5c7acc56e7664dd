// Stands in for Jetty 7/8's StringMap: string keys, optionally case-insensitive, with a longest-prefix lookup on bytes.
package com.strings;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class StringMap {
    private final boolean ignoreCase;
    private final Map<String, Object> map = new HashMap<>();

    public StringMap(boolean ignoreCase) {
        this.ignoreCase = ignoreCase;
    }

    private String key(String s) {
        return ignoreCase ? s.toLowerCase(Locale.ROOT) : s;
    }

    public Object put(String key, Object value) {
        return map.put(key(key), value);
    }

    public Object get(String key) {
        return map.get(key(key));
    }

    /** The entry whose key is the longest prefix of bytes[offset, offset + maxLength). */
    public Map.Entry getBestEntry(byte[] bytes, int offset, int maxLength) {
        for (int length = Math.min(maxLength, bytes.length - offset); length > 0; length--) {
            String k = key(new String(bytes, offset, length));
            if (map.containsKey(k)) {
                return new AbstractMap.SimpleEntry<>(k, map.get(k));
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
