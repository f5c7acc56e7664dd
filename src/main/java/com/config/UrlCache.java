package com.config;

import java.util.HashMap;
import java.util.Map;

/** Page addresses by key, looked up by the links of <webpage name=KEY> text (WebPageTagHandler). */
public final class UrlCache {
    public static final Map<String, String> VALUES = new HashMap<>();

    private UrlCache() {
    }
}
