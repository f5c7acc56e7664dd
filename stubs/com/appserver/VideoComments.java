// Part of the stand-in of the app's API server (see AppServer): the short-video comment endpoints
// (video/comments, video/comment/add, reply, like, unlike, delete, report) over the comments it keeps.
package com.appserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The comments of the server's short videos, newest first per video. Listing is open to all; posting,
 * votes, deleting (one's own comments) and reports need a signed-in user. Pages hold PAGE_SIZE
 * comments; a page's "next" is the offset of the following one, "" on the last.
 */
public final class VideoComments {
    public static final int PAGE_SIZE = 20;

    /** One kept comment. */
    public static final class Comment {
        public final String id;
        public final String videoId;
        public final String userId;
        public final String nickname;
        public final String content;
        public final long createdAt;
        public final String replyId;
        public final Set<String> likedBy = new HashSet<>();
        public final List<String> reports = new ArrayList<>();

        Comment(String id, String videoId, String userId, String nickname, String content, long createdAt, String replyId) {
            this.id = id;
            this.videoId = videoId;
            this.userId = userId;
            this.nickname = nickname;
            this.content = content;
            this.createdAt = createdAt;
            this.replyId = replyId;
        }
    }

    /** Every comment, newest first. */
    public final List<Comment> comments = new CopyOnWriteArrayList<>();

    /** Adds a comment as user (id, nickname) would post it; returns it. */
    public Comment add(String videoId, String userId, String nickname, String content, String replyId) {
        Comment comment = new Comment(UUID.randomUUID().toString().replace("-", ""), videoId, userId, nickname,
                content, System.currentTimeMillis(), replyId == null ? "" : replyId);
        this.comments.add(0, comment);
        return comment;
    }

    Comment find(String id) {
        synchronized (this.comments) {
            for (Comment c : this.comments) {
                if (c.id.equals(id)) {
                    return c;
                }
            }
        }
        return null;
    }

    /** The reply to one comment request, or null when path is not a comment endpoint. */
    Object route(String path, Map<String, String> query, AppServer.User user) {
        if ("video/comments".equals(path)) {
            return list(query.getOrDefault("videoId", ""), query.getOrDefault("next", ""), user);
        }
        if (!path.startsWith("video/comment/")) {
            return null;
        }
        if (user == null) {
            return envelope(AppServer.CODE_NOT_SIGNED_IN, "not signed in", null);
        }
        String id = query.getOrDefault("id", "");
        switch (path) {
            case "video/comment/add": {
                String videoId = query.getOrDefault("videoId", "");
                String content = query.getOrDefault("content", "");
                String replyId = query.getOrDefault("replyId", "");
                if (videoId.isEmpty() || content.trim().isEmpty()) {
                    return envelope(AppServer.CODE_BAD_REQUEST, "videoId and content are needed", null);
                }
                if (!replyId.isEmpty() && find(replyId) == null) {
                    return envelope(AppServer.CODE_NOT_FOUND, "no such comment: " + replyId, null);
                }
                return envelope(AppServer.CODE_OK, "", json(add(videoId, user.id, user.nickname, content, replyId), user));
            }
            case "video/comment/reply": {
                // A reply is posted on the video of the comment it answers.
                String replyId = query.getOrDefault("replyId", "");
                String content = query.getOrDefault("content", "");
                Comment target = find(replyId);
                if (target == null) {
                    return envelope(AppServer.CODE_NOT_FOUND, "no such comment: " + replyId, null);
                }
                if (content.trim().isEmpty()) {
                    return envelope(AppServer.CODE_BAD_REQUEST, "content is needed", null);
                }
                return envelope(AppServer.CODE_OK, "", json(add(target.videoId, user.id, user.nickname, content, replyId), user));
            }
            case "video/comment/like":
            case "video/comment/unlike": {
                Comment c = find(id);
                if (c == null) {
                    return envelope(AppServer.CODE_NOT_FOUND, "no such comment: " + id, null);
                }
                synchronized (c.likedBy) {
                    if (path.endsWith("/like")) {
                        c.likedBy.add(user.id);
                    } else {
                        c.likedBy.remove(user.id);
                    }
                }
                return envelope(AppServer.CODE_OK, "", true);
            }
            case "video/comment/delete": {
                Comment c = find(id);
                if (c == null) {
                    return envelope(AppServer.CODE_NOT_FOUND, "no such comment: " + id, null);
                }
                if (!c.userId.equals(user.id)) {
                    return envelope(AppServer.CODE_BAD_REQUEST, "not your comment", null);
                }
                this.comments.remove(c);
                return envelope(AppServer.CODE_OK, "", true);
            }
            case "video/comment/report": {
                Comment c = find(id);
                if (c == null) {
                    return envelope(AppServer.CODE_NOT_FOUND, "no such comment: " + id, null);
                }
                synchronized (c.reports) {
                    c.reports.add(user.id + ":" + query.getOrDefault("reason", ""));
                }
                return envelope(AppServer.CODE_OK, "", true);
            }
            default:
                return null;
        }
    }

    private Map<String, Object> list(String videoId, String next, AppServer.User user) {
        List<Comment> ofVideo = new ArrayList<>();
        synchronized (this.comments) {
            for (Comment c : this.comments) {
                if (c.videoId.equals(videoId)) {
                    ofVideo.add(c);
                }
            }
        }
        return page(ofVideo, next, user);
    }

    /** The page of comments shown that starts at offset next ("" for the first). */
    Map<String, Object> page(List<Comment> shown, String next, AppServer.User user) {
        int from;
        try {
            from = next.isEmpty() ? 0 : Integer.parseInt(next);
        } catch (NumberFormatException e) {
            return envelope(AppServer.CODE_BAD_REQUEST, "bad cursor: " + next, null);
        }
        int to = Math.min(shown.size(), from + PAGE_SIZE);
        List<Object> items = new ArrayList<>();
        for (int i = Math.max(0, from); i < to; i++) {
            items.add(json(shown.get(i), user));
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("items", items);
        page.put("next", to < shown.size() ? String.valueOf(to) : "");
        return envelope(AppServer.CODE_OK, "", page);
    }

    Map<String, Object> json(Comment c, AppServer.User user) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("videoId", c.videoId);
        m.put("userId", c.userId);
        m.put("nickname", c.nickname);
        m.put("avatar", "");
        m.put("content", c.content);
        m.put("createdAt", c.createdAt);
        synchronized (c.likedBy) {
            m.put("likeCount", c.likedBy.size());
            m.put("liked", user != null && c.likedBy.contains(user.id));
        }
        boolean own = user != null && c.userId.equals(user.id);
        m.put("canDelete", own);
        // the names the reply rows of threads and articles read
        m.put("canDeleteX", own);
        m.put("canLike", !own);
        m.put("commentId", c.replyId);
        m.put("replyId", c.replyId);
        Comment target = c.replyId.isEmpty() ? null : find(c.replyId);
        m.put("replyNickname", target == null ? "" : target.nickname);
        m.put("replyContent", target == null ? "" : target.content);
        return m;
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("data", data);
        return reply;
    }
}
