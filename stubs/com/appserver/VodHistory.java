// Part of the stand-in of the app's API server (see AppServer): the history screen's endpoints
// (vod/history/page, vod/history/delete over each user's "vod/history" list), the VOD plays that fill
// that list (app/playOnlineLog), and the feed pages of titles shown under it (vod/page).
package com.appserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class VodHistory {
    public static final int PAGE_SIZE = 20;

    /** Feed pages by id: their titles, as rows {id, title, subtitle, extra, url}. */
    public final Map<String, List<Map<String, Object>>> pages = new ConcurrentHashMap<>();
    private final Lists lists;
    private final Vods vods;
    private final VodSearch search;

    VodHistory(Lists lists, Vods vods, VodSearch search) {
        this.lists = lists;
        this.vods = vods;
        this.search = search;
    }

    /** A play report (app/playOnlineLog): a signed-in user's VOD play puts that VOD at the top of the user's
     * history, once, as {id, title, 第N集, its search category, its detail route}; other reports add nothing. */
    void played(AppServer.User user, Map<String, String> query) {
        Vods.Vod vod = this.vods.vods.get(query.getOrDefault("vodId", ""));
        if (user == null || vod == null) {
            return;
        }
        String type = "";
        synchronized (this.search.vods) {
            for (VodSearch.Vod found : this.search.vods) {
                if (found.id.equals(vod.id)) {
                    type = this.search.categories.getOrDefault(found.categoryId, "");
                }
            }
        }
        this.lists.userList(user, "vod/history").removeIf(row -> vod.id.equals(row.get("id")));
        this.lists.addFor(user.id, "vod/history", Lists.row(vod.id, vod.title, "第" + query.getOrDefault("episode", "") + "集", type, "vod/detail?id=" + vod.id));
    }

    /** A row as the app's VodCommon. */
    private static Map<String, Object> vod(Map<String, Object> row) {
        Map<String, Object> vod = new LinkedHashMap<>();
        vod.put("stringId", row.get("id"));
        vod.put("title", row.get("title"));
        vod.put("remark", row.get("subtitle"));
        vod.put("typeName", row.get("extra"));
        vod.put("url", row.get("url"));
        return vod;
    }

    private static List<Object> vods(List<Map<String, Object>> rows, int from, int to) {
        List<Object> vods = new ArrayList<>();
        synchronized (rows) {
            for (int i = Math.max(0, from); i < Math.min(rows.size(), to); i++) {
                vods.add(vod(rows.get(i)));
            }
        }
        return vods;
    }

    Object route(String path, Map<String, String> query, AppServer.User user) {
        if ("vod/page".equals(path)) {
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("blocks", vods(this.pages.getOrDefault(query.getOrDefault("id", ""), Collections.emptyList()), 0, Integer.MAX_VALUE));
            return AppServer.envelope(AppServer.CODE_OK, "", page);
        }
        if (!"vod/history/page".equals(path) && !"vod/history/delete".equals(path)) {
            return null;
        }
        if (user == null) {
            return AppServer.envelope(AppServer.CODE_NOT_SIGNED_IN, "not signed in", null);
        }
        List<Map<String, Object>> rows = this.lists.ofUser.computeIfAbsent(user.id, k -> new ConcurrentHashMap<>())
                .computeIfAbsent("vod/history", k -> Collections.synchronizedList(new ArrayList<>()));
        if ("vod/history/delete".equals(path)) {
            List<String> ids = Arrays.asList(query.getOrDefault("ids", "").split(","));
            boolean removed = rows.removeIf(row -> ids.contains(String.valueOf(row.get("id"))));
            return AppServer.envelope(removed ? AppServer.CODE_OK : AppServer.CODE_NOT_FOUND, removed ? "" : "no such titles", removed);
        }
        int page;
        try {
            page = Integer.parseInt(query.getOrDefault("page", "0"));
        } catch (NumberFormatException e) {
            return AppServer.envelope(AppServer.CODE_BAD_REQUEST, "bad page", null);
        }
        return AppServer.envelope(AppServer.CODE_OK, "", vods(rows, page * PAGE_SIZE, (page + 1) * PAGE_SIZE));
    }
}
