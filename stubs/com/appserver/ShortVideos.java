// Part of the stand-in of the app's API server (see AppServer): the short videos (video/list,
// video/feed, video/detail), their likes, favourites and reports, and the watch progress recorded.
package com.appserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The server's short videos in feed order. Lists and details are open to all; likes, favourites,
 * reports and progress need a signed-in user. Pages hold PAGE_SIZE videos; "next" is the offset of
 * the following page, "" on the last. A detail page lists the video asked for, then the ones after it
 * in the same group (all following videos when it has no group).
 */
public final class ShortVideos {
    public static final int PAGE_SIZE = 20;

    /** One kept video. */
    public static final class Video {
        public final String id;
        public final String title;
        public final String summary;
        public final String playUrl;
        public final String coverPath;
        public final String tag;
        public final long groupId;
        public final int duration;
        public final List<String> hideButtons = new ArrayList<>();
        public final Set<String> likedBy = new HashSet<>();
        public final Set<String> favoredBy = new HashSet<>();
        public final List<String> reports = new ArrayList<>();
        /** Watch progress by user id: {duration, position} in seconds. */
        public final Map<String, int[]> progress = new LinkedHashMap<>();

        public Video(String id, String title, String summary, String playUrl, String coverPath, String tag, long groupId, int duration) {
            this.id = id;
            this.title = title;
            this.summary = summary;
            this.playUrl = playUrl;
            this.coverPath = coverPath;
            this.tag = tag;
            this.groupId = groupId;
            this.duration = duration;
        }
    }

    public final List<Video> videos = Collections.synchronizedList(new ArrayList<>());
    private final VideoComments comments;

    ShortVideos(VideoComments comments) {
        this.comments = comments;
    }

    public Video add(Video video) {
        this.videos.add(video);
        return video;
    }

    Video find(String id) {
        synchronized (this.videos) {
            for (Video v : this.videos) {
                if (v.id.equals(id)) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The reply to one short-video request, or null when path is not one of them. */
    Object route(String path, Map<String, String> query, AppServer.User user) {
        switch (path) {
            case "video/list": {
                String tag = query.getOrDefault("tag", "");
                List<Video> of = new ArrayList<>();
                synchronized (this.videos) {
                    for (Video v : this.videos) {
                        if (tag.isEmpty() || tag.equals(v.tag)) {
                            of.add(v);
                        }
                    }
                }
                return page(of, query.getOrDefault("next", ""), user);
            }
            case "video/feed":
                return page(new ArrayList<>(this.videos), query.getOrDefault("next", ""), user);
            case "video/detail": {
                Video first = find(query.getOrDefault("videoId", ""));
                if (first == null) {
                    return AppServer.envelope(AppServer.CODE_NOT_FOUND, "no such video", null);
                }
                List<Object> items = new ArrayList<>();
                synchronized (this.videos) {
                    for (int i = this.videos.indexOf(first); i < this.videos.size(); i++) {
                        Video v = this.videos.get(i);
                        if (v == first || first.groupId == 0 || v.groupId == first.groupId) {
                            items.add(json(v, user));
                        }
                    }
                }
                return AppServer.envelope(AppServer.CODE_OK, "", items);
            }
            case "video/like":
            case "video/favor":
            case "video/report":
            case "video/progress":
                break;
            default:
                return null;
        }
        if (user == null) {
            return AppServer.envelope(AppServer.CODE_NOT_SIGNED_IN, "not signed in", null);
        }
        Video video = find(query.getOrDefault("id", ""));
        if (video == null) {
            return AppServer.envelope(AppServer.CODE_NOT_FOUND, "no such video", null);
        }
        synchronized (video) {
            switch (path) {
                case "video/like":
                    return AppServer.envelope(AppServer.CODE_OK, "", toggle(video.likedBy, user.id));
                case "video/favor":
                    return AppServer.envelope(AppServer.CODE_OK, "", toggle(video.favoredBy, user.id));
                case "video/report": {
                    String reason = query.getOrDefault("reason", "").trim();
                    if (reason.isEmpty()) {
                        return AppServer.envelope(AppServer.CODE_BAD_REQUEST, "reason missing", null);
                    }
                    video.reports.add(user.id + ":" + reason);
                    return AppServer.envelope(AppServer.CODE_OK, "", true);
                }
                default: {
                    int duration = parse(query.get("duration"));
                    int position = parse(query.get("position"));
                    video.progress.put(user.id, new int[] {duration, position});
                    return AppServer.envelope(AppServer.CODE_OK, "", true);
                }
            }
        }
    }

    /** The videos user favoured, as shelf rows (vod/favor). */
    List<Map<String, Object>> favorRows(AppServer.User user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (this.videos) {
            for (Video v : this.videos) {
                if (v.favoredBy.contains(user.id)) {
                    rows.add(Lists.row(v.id, v.title, v.summary, "", "video/detail?videoId=" + v.id));
                }
            }
        }
        return rows;
    }

    static boolean toggle(Set<String> set, String userId) {
        if (set.remove(userId)) {
            return false;
        }
        set.add(userId);
        return true;
    }

    static int parse(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Map<String, Object> page(List<Video> of, String next, AppServer.User user) {
        int from;
        try {
            from = next.isEmpty() ? 0 : Integer.parseInt(next);
        } catch (NumberFormatException e) {
            return AppServer.envelope(AppServer.CODE_BAD_REQUEST, "bad cursor: " + next, null);
        }
        int to = Math.min(of.size(), from + PAGE_SIZE);
        List<Object> items = new ArrayList<>();
        for (int i = Math.max(0, from); i < to; i++) {
            items.add(json(of.get(i), user));
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("items", items);
        page.put("next", to < of.size() ? String.valueOf(to) : "");
        return AppServer.envelope(AppServer.CODE_OK, "", page);
    }

    private Map<String, Object> json(Video v, AppServer.User user) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", v.id);
        m.put("channelId", v.tag);
        m.put("groupId", v.groupId);
        m.put("title", v.title);
        m.put("summary", v.summary);
        m.put("playUrl", v.playUrl);
        m.put("duration", v.duration);
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("id", v.id);
        image.put("imagePath", v.coverPath);
        m.put("imageStatic", image);
        m.put("hideButtons", new ArrayList<>(v.hideButtons));
        synchronized (v) {
            m.put("isLike", user != null && v.likedBy.contains(user.id));
            m.put("likeCount", v.likedBy.size());
            m.put("isFavor", user != null && v.favoredBy.contains(user.id));
            m.put("favorCount", v.favoredBy.size());
        }
        int count = 0;
        synchronized (this.comments.comments) {
            for (VideoComments.Comment c : this.comments.comments) {
                if (c.videoId.equals(v.id)) {
                    count++;
                }
            }
        }
        m.put("commentCount", count);
        return m;
    }
}
