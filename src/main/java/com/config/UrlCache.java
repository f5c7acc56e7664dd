package com.config;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's start-up settings by key (read and written through ConfigStore), among them the page
 * addresses the links of <webpage name=KEY> text look up (WebPageTagHandler).
 */
public final class UrlCache {
    /**
     * Plain HashMap: the reference is final, but entries change in place.
     */
    public static final Map<String, String> VALUES = new HashMap<>();

    private UrlCache() {
    }
}
