package com.c.data;

import java.util.HashMap;
import java.util.Map;

/** Reply of v4/config/appInit.capi (not wrapped in an envelope): the app's start-up settings. */
public class InitData {
    /**
     * Absent keys look up as null.
     */
    public Map<String, String> config = new HashMap<>();

    public Map<String, String> getConfig() {
        return config;
    }
}
