// Part of the stand-in of the app's API server (see AppServer): the strips of the main screen's video and
// live tabs (video/tags, live/tabs), a live cinema's play sources (cinema/sources) and the community's
// threads (thread/list).
package com.appserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tags are {id, name} (id "" is all videos, the feed); live tabs {name, type, channelId} (type
 * "cinema" lists the cinemas, any other the film topics); threads {title, url}, newest first. The
 * lists the tabs page through are kept by Lists and ShortVideos.
 */
public final class MainTabs {
    public final List<Map<String, Object>> videoTags = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, Object>> liveTabs = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, Object>> threads = Collections.synchronizedList(new ArrayList<>());
    /** Each cinema's stream addresses, by cinema id. */
    public final Map<String, List<String>> cinemaSources = new ConcurrentHashMap<>();

    public static Map<String, Object> tag(String id, String name) {
        Map<String, Object> tag = new LinkedHashMap<>();
        tag.put("id", id);
        tag.put("name", name);
        return tag;
    }

    public static Map<String, Object> liveTab(String name, String type) {
        Map<String, Object> tab = new LinkedHashMap<>();
        tab.put("name", name);
        tab.put("type", type);
        return tab;
    }

    /** Adds a thread on top of the list. */
    public void addThread(String title, String url) {
        Map<String, Object> thread = new LinkedHashMap<>();
        thread.put("title", title);
        thread.put("url", url);
        this.threads.add(0, thread);
    }

    /** The reply to one of these requests, or null when path is not one of them. */
    Object route(String path, Map<String, String> query) {
        switch (path) {
            case "video/tags":
                return whole(this.videoTags);
            case "live/tabs":
                return whole(this.liveTabs);
            case "thread/list":
                return whole(this.threads);
            case "cinema/sources": {
                List<String> sources = this.cinemaSources.get(query.getOrDefault("id", ""));
                return sources == null ? AppServer.envelope(AppServer.CODE_NOT_FOUND, "no such cinema", null)
                        : AppServer.envelope(AppServer.CODE_OK, "", sources);
            }
            default:
                return null;
        }
    }

    private static Map<String, Object> whole(List<Map<String, Object>> rows) {
        synchronized (rows) {
            return AppServer.envelope(AppServer.CODE_OK, "", new ArrayList<>(rows));
        }
    }

    /** A small sample of the tabs' data: video tags and videos, live tabs, cinemas, topics, games and a thread. */
    void sample(AppServer server) {
        this.videoTags.addAll(Arrays.asList(tag("", "推荐"), tag("fun", "搞笑"), tag("trip", "旅行")));
        server.shortVideos.add(new ShortVideos.Video("sv1", "猫咪跳舞", "", server.baseUrl() + "files/sv1.mp4", "", "fun", 0, 15));
        server.shortVideos.add(new ShortVideos.Video("sv2", "海边日落", "", server.baseUrl() + "files/sv2.mp4", "", "trip", 0, 20));
        this.liveTabs.addAll(Arrays.asList(liveTab("影院", "cinema"), liveTab("专题", "topic")));
        server.lists.addOpen("cinema/list", Lists.row("c1", "午夜影院", "", "", "live/cinema?id=c1"));
        this.cinemaSources.put("c1", Arrays.asList(server.baseUrl() + "files/c1-a.m3u8", server.baseUrl() + "files/c1-b.m3u8"));
        server.lists.addOpen("vod/topics", Lists.row("t1", "年度佳片", "", "", "vod/list?id=best"));
        server.lists.addOpen("vod/list/best", Lists.row("b1", "星际旅行", "", "", ""));
        server.lists.addOpen("game/list", Lists.row("g1", "斗地主", "", "", server.baseUrl() + "files/g1.html"));
        server.lists.addOpen("thread/video/th1", Map.of("id", "tv1", "title", "片段一", "playUrl", server.baseUrl() + "files/tv1.mp4"));
        addThread("本周热议", "thread/video?id=th1");
    }
}
