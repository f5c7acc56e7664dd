// Part of the stand-in of the app's API server (see AppServer): the plain lists the app pages through
// (games, cinemas, topics, a thread's videos; each user's wallet orders, records, payout ways, balance history, watch
// history and other shelf lists) and the wallet's phone-check codes.
package com.appserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Rows are {id, title, subtitle, extra, url}. Public lists are kept by name; a user's lists by user
 * id and name, newest first. Pages hold PAGE_SIZE rows; "next" is the offset of the following page.
 */
public final class Lists {
    public static final int PAGE_SIZE = 20;

    /** Public lists by endpoint: "game/list", "cinema/list", "vod/topics", "vod/sections", "vod/catalog",
     * "vod/filter/TYPE", "vod/list/ID", "vod/timeline/ID", and "thread/video/ID" (a thread's videos,
     * whole, in the fields of ThreadVideoDetail). */
    public final Map<String, List<Map<String, Object>>> open = new ConcurrentHashMap<>();
    /** Each user's lists: user id, then "sb/trade/orders", "sb/trade/records", "sb/trade/ways",
     * "sb/trade/history", "vod/history" or "vod/shelf/TYPE". */
    public final Map<String, Map<String, List<Map<String, Object>>>> ofUser = new ConcurrentHashMap<>();
    /** The last phone-check code sent to each user (sb/security/sendCode). */
    public final Map<String, String> phoneCodes = new ConcurrentHashMap<>();

    private final ShortVideos videos;
    private final SecureRandom random = new SecureRandom();

    Lists(ShortVideos videos) {
        this.videos = videos;
    }

    public static Map<String, Object> row(String id, String title, String subtitle, String extra, String url) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("title", title);
        row.put("subtitle", subtitle);
        row.put("extra", extra);
        row.put("url", url);
        return row;
    }

    /** Adds a row to a public list (newest last, in the order added). */
    public void addOpen(String list, Map<String, Object> row) {
        this.open.computeIfAbsent(list, k -> Collections.synchronizedList(new ArrayList<>())).add(row);
    }

    /** Adds a row to the top of one of a user's lists. */
    public void addFor(String userId, String list, Map<String, Object> row) {
        this.ofUser.computeIfAbsent(userId, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(list, k -> Collections.synchronizedList(new ArrayList<>())).add(0, row);
    }

    /** The reply to one list request, or null when path is not one of them. */
    Object route(String path, Map<String, String> query, AppServer.User user) {
        String next = query.getOrDefault("next", "");
        switch (path) {
            case "game/list":
            case "cinema/list":
            case "vod/topics":
            case "vod/sections":
            case "vod/catalog":
                return page(this.open.getOrDefault(path, Collections.emptyList()), next);
            case "vod/list":
            case "vod/timeline": {
                List<Map<String, Object>> rows = this.open.get(path + "/" + query.getOrDefault("id", ""));
                return rows == null ? AppServer.envelope(AppServer.CODE_NOT_FOUND, "no such list", null) : page(rows, next);
            }
            case "thread/video": {
                List<Map<String, Object>> rows = this.open.get("thread/video/" + query.getOrDefault("id", ""));
                if (rows == null) {
                    return AppServer.envelope(AppServer.CODE_NOT_FOUND, "no such thread", null);
                }
                synchronized (rows) {
                    return AppServer.envelope(AppServer.CODE_OK, "", new ArrayList<>(rows));
                }
            }
            case "vod/filter":
                return page(this.open.getOrDefault("vod/filter/" + query.getOrDefault("type", ""), Collections.emptyList()), next);
            case "sb/trade/orders":
            case "sb/trade/records":
            case "sb/trade/ways":
            case "sb/trade/history":
            case "vod/history":
            case "vod/favor":
            case "vod/shelf":
            case "sb/security/sendCode":
                break;
            default:
                return null;
        }
        if (user == null) {
            return AppServer.envelope(AppServer.CODE_NOT_SIGNED_IN, "not signed in", null);
        }
        switch (path) {
            case "vod/favor": {
                // the films favoured on their detail (vod/favorite keeps them in "vod/shelf/favor"), then the short videos
                List<Map<String, Object>> films = userList(user, "vod/shelf/favor");
                List<Map<String, Object>> rows;
                synchronized (films) {
                    rows = new ArrayList<>(films);
                }
                rows.addAll(this.videos.favorRows(user));
                return page(rows, next);
            }
            case "vod/shelf":
                return page(userList(user, "vod/shelf/" + query.getOrDefault("type", "")), next);
            case "sb/security/sendCode": {
                if (user.phone.isEmpty()) {
                    return AppServer.envelope(AppServer.CODE_BAD_REQUEST, "no phone bound", null);
                }
                this.phoneCodes.put(user.id, String.format("%06d", this.random.nextInt(1_000_000)));
                return AppServer.envelope(AppServer.CODE_OK, "", true);
            }
            default:
                return page(userList(user, path), next);
        }
    }

    List<Map<String, Object>> userList(AppServer.User user, String list) {
        Map<String, List<Map<String, Object>>> lists = this.ofUser.get(user.id);
        List<Map<String, Object>> rows = lists == null ? null : lists.get(list);
        return rows == null ? Collections.emptyList() : rows;
    }

    private static Map<String, Object> page(List<Map<String, Object>> rows, String next) {
        int from;
        try {
            from = next.isEmpty() ? 0 : Integer.parseInt(next);
        } catch (NumberFormatException e) {
            return AppServer.envelope(AppServer.CODE_BAD_REQUEST, "bad cursor: " + next, null);
        }
        List<Object> items = new ArrayList<>();
        int size;
        synchronized (rows) {
            size = rows.size();
            for (int i = Math.max(0, from); i < Math.min(size, from + PAGE_SIZE); i++) {
                items.add(new LinkedHashMap<>(rows.get(i)));
            }
        }
        int to = Math.min(size, from + PAGE_SIZE);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("items", items);
        page.put("next", to < size ? String.valueOf(to) : "");
        return AppServer.envelope(AppServer.CODE_OK, "", page);
    }
}
