// Part of the stand-in of the app's API server (see AppServer): the marketing config
// (v4/config/appMarketing.capi), the ad placements and the ads each one shows.
package com.appserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The ad placements by placement id ("vodPause", "vodStart", "vodDetail", ...), in the order added. */
public final class Marketing {
    private final Map<String, List<Map<String, Object>>> placements = new LinkedHashMap<>();

    /** Adds an ad to placement placeId: its image, the address a tap opens, whether that is an APK. */
    public synchronized void add(String placeId, String adId, String url, boolean downloadApk, String imagePath) {
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("id", adId);
        image.put("imagePath", imagePath);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", adId);
        item.put("url", url);
        item.put("downloadApk", downloadApk);
        item.put("image", image);
        this.placements.computeIfAbsent(placeId, k -> new ArrayList<>()).add(item);
    }

    /** The whole config, a bare body like appInit's: {"data":[{"id":placeId,"items":[...]}]}. */
    synchronized Map<String, Object> config() {
        List<Object> data = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> entry : this.placements.entrySet()) {
            Map<String, Object> place = new LinkedHashMap<>();
            place.put("id", entry.getKey());
            place.put("items", new ArrayList<>(entry.getValue()));
            data.add(place);
        }
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("data", data);
        return config;
    }
}
