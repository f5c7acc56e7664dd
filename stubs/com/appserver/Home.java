// Part of the stand-in of the app's API server (see AppServer): the home and discover tabs (home/tabs,
// home/blocks of a channel, discover/tabs, discover/tags of the rank and later pages, discover/blocks).
package com.appserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Tabs, tags and blocks are kept in the order added; an unknown strip or page is empty. */
public final class Home {
    /** Tab strips ("home", "discover"): their tabs {name, type, channelId}. */
    public final Map<String, List<Map<String, Object>>> tabs = new ConcurrentHashMap<>();
    /** Tag strips of the discover pages ("rank", "year"): their tags {id, name}. */
    public final Map<String, List<Map<String, Object>>> tags = new ConcurrentHashMap<>();
    /** Blocks {type, title, url} by page: "channel/ID" (a home channel), "netflix_new", "topic",
     * "rank/ID" (a ranking), "year/ID" (a release year). The type is a label of VodLabelRegistry. */
    public final Map<String, List<Map<String, Object>>> blocks = new ConcurrentHashMap<>();

    private static void add(Map<String, List<Map<String, Object>>> lists, String key, Object... fields) {
        Map<String, Object> entry = new LinkedHashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            entry.put((String) fields[i], fields[i + 1]);
        }
        lists.computeIfAbsent(key, k -> Collections.synchronizedList(new ArrayList<>())).add(entry);
    }

    public void addTab(String strip, String name, String type, int channelId) {
        add(this.tabs, strip, "name", name, "type", type, "channelId", channelId);
    }

    public void addTag(String strip, String id, String name) {
        add(this.tags, strip, "id", id, "name", name);
    }

    public void addBlock(String page, String type, String title, String url) {
        add(this.blocks, page, "type", type, "title", title, "url", url);
    }

    /** Adds an ad row to page: type is an "ad_..." label, id the ad's stats click id, url where a tap goes. */
    public void addAd(String page, String type, String id, String url) {
        add(this.blocks, page, "type", type, "title", "广告", "url", url, "id", id);
    }

    /** Adds a VOD's row (type "vod1") to page; a tap opens its detail. */
    public void addVod(String page, String vodId, String title) {
        addBlock(page, "vod1", title, "vod/detail?id=" + vodId);
    }

    /** A small catalogue: two home channels, the four discover pages, and the VODs they show. */
    void sample(Vods vods, Lists lists) {
        vods.add("1001", "星际远航", "一艘飞船的远航。");
        vods.add("1002", "山城旧事", "老街上的一家人。");
        addTab("home", "推荐", "", 1);
        addTab("home", "电影", "category", 2);
        addBlock("channel/1", "section", "热播推荐", "vod/list?id=hot");
        addVod("channel/1", "1001", "星际远航");
        addVod("channel/2", "1002", "山城旧事");
        lists.addOpen("vod/list/hot", Lists.row("1001", "星际远航", "", "", "vod/detail?id=1001"));
        addTab("discover", "即将上映", "release", 0);
        addTab("discover", "Netflix", "netflix_new", 0);
        addTab("discover", "专题", "topic", 0);
        addTab("discover", "排行榜", "rank", 0);
        addTag("year", "2026", "2026");
        addTag("rank", "hot", "热播榜");
        addVod("year/2026", "1002", "山城旧事");
        addVod("netflix_new", "1001", "星际远航");
        addBlock("topic", "topic", "科幻专题", "vod/list?id=hot");
        addVod("rank/hot", "1001", "星际远航");
    }

    /** The reply to one request, or null when path is not one of these endpoints. */
    Object route(String path, Map<String, String> query) {
        String id = query.getOrDefault("id", "");
        switch (path) {
            case "home/tabs":
                return ok(copy(this.tabs.get("home")));
            case "home/blocks":
                return ok(copy(this.blocks.get("channel/" + query.getOrDefault("channelId", ""))));
            case "discover/tabs":
                return ok(copy(this.tabs.get("discover")));
            case "discover/tags":
                return ok(Collections.singletonList(Collections.singletonMap("data", copy(this.tags.get(query.getOrDefault("type", ""))))));
            case "discover/blocks":
                return ok(copy(this.blocks.get(query.getOrDefault("type", "") + (id.isEmpty() ? "" : "/" + id))));
            default:
                return null;
        }
    }

    private static List<Map<String, Object>> copy(List<Map<String, Object>> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    private static Map<String, Object> ok(Object data) {
        return AppServer.envelope(AppServer.CODE_OK, "", data);
    }
}
