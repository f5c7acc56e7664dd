// Part of the stand-in of the app's API server (see AppServer): the VOD search (vod/search paged by an
// offset cursor within a category, vod/search/tabs, vod/search/hot in rotating batches,
// vod/search/suggest).
package com.appserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The titles the server can find, their categories and the hot words. A title matches a query when
 * its name or one of its actors contains the query (case does not matter); category "0" is every
 * category. Result pages hold PAGE_SIZE titles; "next" is the offset of the following page, "" on
 * the last. Each hot-word request returns the next HOT_BATCH words, going round. Suggestions are the
 * names of up to SUGGEST_COUNT matching titles.
 */
public final class VodSearch {
    public static final int PAGE_SIZE = 15;
    public static final int HOT_BATCH = 10;
    public static final int SUGGEST_COUNT = 10;

    /** One title. */
    public static final class Vod {
        public final String id;
        public final String title;
        public final String categoryId;
        public final String cover;
        public final String remark;
        public final List<String> actors = new ArrayList<>();

        public Vod(String id, String title, String categoryId, String cover, String remark) {
            this.id = id;
            this.title = title;
            this.categoryId = categoryId;
            this.cover = cover;
            this.remark = remark;
        }
    }

    public final List<Vod> vods = Collections.synchronizedList(new ArrayList<>());
    /** Category id to its name, in tab order ("0" = all is listed first). */
    public final Map<String, String> categories = Collections.synchronizedMap(new LinkedHashMap<>());
    public final List<String> hotWords = Collections.synchronizedList(new ArrayList<>());
    /** Every query searched, oldest first. */
    public final List<String> queries = Collections.synchronizedList(new ArrayList<>());
    private int hotOffset;

    VodSearch() {
        this.categories.put("0", "全部");
    }

    public Vod add(Vod vod) {
        this.vods.add(vod);
        return vod;
    }

    /** The reply to one search request, or null when path is not one of them. */
    Object route(String path, Map<String, String> query) {
        switch (path) {
            case "vod/search":
                return AppServer.envelope(AppServer.CODE_OK, "", search(query.getOrDefault("query", ""),
                        query.getOrDefault("pageIndex", "0"), query.getOrDefault("cursor", "")));
            case "vod/search/tabs": {
                List<Map<String, Object>> tabs = new ArrayList<>();
                synchronized (this.categories) {
                    for (Map.Entry<String, String> e : this.categories.entrySet()) {
                        Map<String, Object> tab = new LinkedHashMap<>();
                        tab.put("id", e.getKey());
                        tab.put("name", e.getValue());
                        tabs.add(tab);
                    }
                }
                return AppServer.envelope(AppServer.CODE_OK, "", tabs);
            }
            case "vod/search/hot":
                return AppServer.envelope(AppServer.CODE_OK, "", nextHotWords());
            case "vod/search/suggest":
                return AppServer.envelope(AppServer.CODE_OK, "", suggest(query.getOrDefault("keyword", "")));
            default:
                return null;
        }
    }

    private List<Vod> matching(String text, String categoryId) {
        String needle = text.trim().toLowerCase(Locale.ROOT);
        List<Vod> found = new ArrayList<>();
        if (needle.isEmpty()) {
            return found;
        }
        synchronized (this.vods) {
            for (Vod vod : this.vods) {
                if (!"0".equals(categoryId) && !vod.categoryId.equals(categoryId)) {
                    continue;
                }
                boolean hit = vod.title.toLowerCase(Locale.ROOT).contains(needle);
                for (String actor : vod.actors) {
                    hit |= actor.toLowerCase(Locale.ROOT).contains(needle);
                }
                if (hit) {
                    found.add(vod);
                }
            }
        }
        return found;
    }

    private Map<String, Object> search(String text, String categoryId, String cursor) {
        this.queries.add(text);
        List<Vod> found = matching(text, categoryId);
        int from = 0;
        try {
            from = cursor.isEmpty() ? 0 : Math.max(0, Integer.parseInt(cursor));
        } catch (NumberFormatException e) {
            from = 0;
        }
        int to = Math.min(found.size(), from + PAGE_SIZE);
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = from; i < to; i++) {
            items.add(row(found.get(i)));
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("items", items);
        page.put("next", to < found.size() ? String.valueOf(to) : "");
        return page;
    }

    private Map<String, Object> row(Vod vod) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("stringId", vod.id);
        row.put("title", vod.title);
        row.put("cover", vod.cover);
        row.put("remark", vod.remark);
        row.put("typeName", this.categories.getOrDefault(vod.categoryId, ""));
        row.put("url", "vod/detail?id=" + vod.id);
        return row;
    }

    private synchronized List<Map<String, Object>> nextHotWords() {
        List<Map<String, Object>> batch = new ArrayList<>();
        List<String> words;
        synchronized (this.hotWords) {
            words = new ArrayList<>(this.hotWords);
        }
        if (words.isEmpty()) {
            return batch;
        }
        int count = Math.min(HOT_BATCH, words.size());
        int start = this.hotOffset % words.size();
        for (int i = 0; i < count; i++) {
            String word = words.get((start + i) % words.size());
            Map<String, Object> hot = new LinkedHashMap<>();
            hot.put("title", word);
            hot.put("url", "vod/search/keyword?k=" + java.net.URLEncoder.encode(word, java.nio.charset.StandardCharsets.UTF_8));
            batch.add(hot);
        }
        this.hotOffset = (start + count) % words.size();
        return batch;
    }

    private List<Map<String, Object>> suggest(String text) {
        List<Map<String, Object>> suggestions = new ArrayList<>();
        for (Vod vod : matching(text, "0")) {
            if (suggestions.size() >= SUGGEST_COUNT) {
                break;
            }
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("title", vod.title);
            s.put("url", "");
            suggestions.add(s);
        }
        return suggestions;
    }
}
