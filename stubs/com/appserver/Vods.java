// Part of the stand-in of the app's API server (see AppServer): the VODs (vod/detail) with their play
// sources, episodes and reviews; each user's favourites and subscriptions of them; their danmaku;
// play feedback; page statistics; and the TV link (app/tvConnectPlay), which passes a VOD on to a TV
// by the code the TV shows.
package com.appserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * VODs are open to all; favourites and subscriptions need a signed-in user and show in the user's
 * shelf lists "vod/shelf/favor" and "vod/shelf/subscribe". The TVs a VOD was passed on to are kept
 * per signed-in user, else per device (the request's deviceId).
 */
public final class Vods {
    /** One kept VOD. */
    public static final class Vod {
        public final String id;
        public final String title;
        public final String summary;
        public String regionLimitTip = "";
        /** Not yet released: its subscriptions list under "vod/shelf/trailer". */
        public boolean upcoming;
        public final List<Source> sources = Collections.synchronizedList(new ArrayList<>());
        public final List<Map<String, Object>> reviews = Collections.synchronizedList(new ArrayList<>());
        public final Set<String> favoredBy = Collections.synchronizedSet(new LinkedHashSet<>());
        public final Set<String> subscribedBy = Collections.synchronizedSet(new LinkedHashSet<>());
        /** Danmaku by episode number. */
        public final Map<Integer, List<Map<String, Object>>> danmaku = new ConcurrentHashMap<>();
        /** TV codes by viewer ("user:ID" or "device:ID"), in the order used. */
        public final Map<String, Set<String>> tvCodes = new ConcurrentHashMap<>();
        /** The reviews added so far (deleted ones too): the next review's id is one more. */
        private int reviewCount;

        Vod(String id, String title, String summary) {
            this.id = id;
            this.title = title;
            this.summary = summary;
        }

        /** Adds a play source. */
        public Source source(String siteId, String name, boolean needLogin, boolean regionLimited) {
            Source source = new Source(this.id, siteId, name, needLogin, regionLimited);
            this.sources.add(source);
            return source;
        }

        /** Adds a viewer's review (score 0 to 100). */
        public Vod review(String nickname, String content, int score) {
            Map<String, Object> review = new LinkedHashMap<>();
            review.put("id", String.valueOf(++this.reviewCount));
            review.put("nickname", nickname);
            review.put("content", content);
            review.put("score", score);
            this.reviews.add(review);
            return this;
        }
    }

    /** A play source of a VOD and its episodes. */
    public static final class Source {
        final String vodId;
        public final String siteId;
        public final String name;
        public final boolean needLogin;
        public final boolean regionLimited;
        public final List<Map<String, Object>> episodes = Collections.synchronizedList(new ArrayList<>());

        Source(String vodId, String siteId, String name, boolean needLogin, boolean regionLimited) {
            this.vodId = vodId;
            this.siteId = siteId;
            this.name = name;
            this.needLogin = needLogin;
            this.regionLimited = regionLimited;
        }

        /** Adds episode number index (from 1), playing from url (absolute or a path on the server). */
        public Source episode(int index, String name, String url) {
            Map<String, Object> episode = new LinkedHashMap<>();
            episode.put("index", index);
            episode.put("name", name);
            episode.put("videoId", this.vodId + "-" + this.siteId + "-" + index);
            episode.put("aid", this.vodId);
            episode.put("partId", String.valueOf(index));
            episode.put("url", url);
            this.episodes.add(episode);
            return this;
        }
    }

    public final Map<String, Vod> vods = new ConcurrentHashMap<>();
    /** Play problems reported (vod/feedback), oldest first. */
    public final List<Map<String, String>> feedback = Collections.synchronizedList(new ArrayList<>());
    /** Page views counted by "pageId/itemId" (app/statsPage). */
    public final Map<String, Integer> pageStats = new ConcurrentHashMap<>();
    /** VODs passed on to TVs (app/tvConnectPlay), oldest first: the request's parameters. */
    public final List<Map<String, String>> tvPlays = Collections.synchronizedList(new ArrayList<>());

    private final Lists lists;

    Vods(Lists lists) {
        this.lists = lists;
    }

    /** Adds a VOD. */
    public Vod add(String id, String title, String summary) {
        Vod vod = new Vod(id, title, summary);
        this.vods.put(id, vod);
        return vod;
    }

    /** The reply to one request, or null when path is not one of these endpoints. */
    Object route(String path, Map<String, String> query, AppServer.User user) {
        switch (path) {
            case "vod/detail": {
                Vod vod = this.vods.get(query.getOrDefault("id", ""));
                return vod == null ? notFound() : ok(detail(vod, user, viewer(user, query)));
            }
            case "vod/favorite":
                return toggle(query, user, true);
            case "vod/subscribe":
                return toggle(query, user, false);
            case "vod/feedback": {
                Vod vod = this.vods.get(query.getOrDefault("id", ""));
                if (vod == null) {
                    return notFound();
                }
                String reason = query.getOrDefault("reason", "").trim();
                if (reason.isEmpty()) {
                    return AppServer.envelope(AppServer.CODE_BAD_REQUEST, "请选择反馈原因", null);
                }
                this.feedback.add(new LinkedHashMap<>(query));
                return ok(true);
            }
            case "vod/danmaku": {
                Vod vod = this.vods.get(query.getOrDefault("id", ""));
                if (vod == null) {
                    return notFound();
                }
                List<Map<String, Object>> list = vod.danmaku.get(ShortVideos.parse(query.get("episode")));
                List<Object> copy = new ArrayList<>();
                if (list != null) {
                    synchronized (list) {
                        for (Map<String, Object> item : list) {
                            copy.add(new LinkedHashMap<>(item));
                        }
                    }
                }
                return ok(copy);
            }
            case "vod/danmaku/send": {
                Vod vod = this.vods.get(query.getOrDefault("id", ""));
                if (vod == null) {
                    return notFound();
                }
                String content = query.getOrDefault("content", "").trim();
                if (content.isEmpty()) {
                    return AppServer.envelope(AppServer.CODE_BAD_REQUEST, "请输入弹幕信息", null);
                }
                List<Map<String, Object>> list = vod.danmaku.computeIfAbsent(ShortVideos.parse(query.get("episode")),
                        k -> Collections.synchronizedList(new ArrayList<>()));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", vod.id + "-" + list.size());
                item.put("content", content);
                item.put("second", Math.max(0, ShortVideos.parse(query.get("second"))));
                list.add(item);
                return ok(new LinkedHashMap<>(item));
            }
            case "app/statsPage":
                this.pageStats.merge(query.getOrDefault("pageId", "") + "/" + query.getOrDefault("itemId", ""), 1, Integer::sum);
                return ok(true);
            case "app/tvConnectPlay":
                return tvConnectPlay(query, user);
            default:
                return null;
        }
    }

    private Object tvConnectPlay(Map<String, String> query, AppServer.User user) {
        String code = query.getOrDefault("content", "").trim();
        if (code.isEmpty()) {
            return AppServer.envelope(AppServer.CODE_BAD_REQUEST, "请输入TV联播码", null);
        }
        Vod vod = this.vods.get(query.getOrDefault("movieId", ""));
        if (vod == null) {
            return notFound();
        }
        this.tvPlays.add(new LinkedHashMap<>(query));
        vod.tvCodes.computeIfAbsent(viewer(user, query), k -> Collections.synchronizedSet(new LinkedHashSet<>())).add(code);
        return ok(true);
    }

    private Object toggle(Map<String, String> query, AppServer.User user, boolean favorite) {
        if (user == null) {
            return AppServer.envelope(AppServer.CODE_NOT_SIGNED_IN, "not signed in", null);
        }
        Vod vod = this.vods.get(query.getOrDefault("id", ""));
        if (vod == null) {
            return notFound();
        }
        Set<String> users = favorite ? vod.favoredBy : vod.subscribedBy;
        String list = favorite ? "vod/shelf/favor" : vod.upcoming ? "vod/shelf/trailer" : "vod/shelf/subscribe";
        boolean on;
        synchronized (users) {
            on = ShortVideos.toggle(users, user.id);
        }
        this.lists.userList(user, list).removeIf(row -> vod.id.equals(row.get("id")));
        if (on) {
            this.lists.addFor(user.id, list, Lists.row(vod.id, vod.title, vod.summary, "", "vod/detail?id=" + vod.id));
        }
        return ok(on);
    }

    private static Map<String, Object> detail(Vod vod, AppServer.User user, String viewer) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("id", vod.id);
        detail.put("title", vod.title);
        detail.put("summary", vod.summary);
        List<Object> sources = new ArrayList<>();
        synchronized (vod.sources) {
            for (Source source : vod.sources) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("siteId", source.siteId);
                item.put("name", source.name);
                item.put("needLogin", source.needLogin);
                item.put("regionLimited", source.regionLimited);
                synchronized (source.episodes) {
                    item.put("episodes", new ArrayList<>(source.episodes));
                }
                sources.add(item);
            }
        }
        detail.put("sources", sources);
        synchronized (vod.reviews) {
            detail.put("reviews", VodReviews.views(vod, user));
        }
        detail.put("favorite", user != null && vod.favoredBy.contains(user.id));
        detail.put("subscribed", user != null && vod.subscribedBy.contains(user.id));
        detail.put("regionLimitTip", vod.regionLimitTip);
        Set<String> codes = vod.tvCodes.get(viewer);
        List<String> tvCodes = new ArrayList<>();
        if (codes != null) {
            synchronized (codes) {
                tvCodes.addAll(codes);
            }
        }
        detail.put("tvCodes", tvCodes);
        return detail;
    }

    /** Whom a request speaks for: the signed-in user, else the device. */
    private static String viewer(AppServer.User user, Map<String, String> query) {
        return user != null ? "user:" + user.id : "device:" + query.getOrDefault("deviceId", "");
    }

    private static Map<String, Object> ok(Object data) {
        return AppServer.envelope(AppServer.CODE_OK, "", data);
    }

    private static Map<String, Object> notFound() {
        return AppServer.envelope(AppServer.CODE_NOT_FOUND, "影片不存在", null);
    }
}
