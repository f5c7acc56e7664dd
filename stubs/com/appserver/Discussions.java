// Part of the stand-in of the app's API server (see AppServer): the comments of live cinemas, community threads
// and thread articles (cinema|thread|article/comments, .../comment/add, .../comment), one comment with its replies
// (also of a short video: video/comment/detail), the like of a thread reply (thread/reply/like) and the articles
// (thread/article).
package com.appserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * These comments are kept with the short videos' comments (VideoComments), under the subject "kind:id"
 * (e.g. "cinema:c1") in place of a video id, so voting, deleting and reporting them work alike. A reply
 * names the comment it answers. Cinema lists hold all comments, newest first; thread and article lists
 * hold the comments that answer none, each with its replies ("replies", oldest first), as its own page
 * shows them. A comment's page also gives the address of what was commented on.
 */
public final class Discussions {
    /** Articles by id: {id, title, content (HTML)}. */
    public final Map<String, Map<String, Object>> articles = new ConcurrentHashMap<>();
    private final VideoComments comments;

    Discussions(VideoComments comments) {
        this.comments = comments;
    }

    /** The subject under which the comments on item id of kind (cinema, thread, article) are kept. */
    public static String subject(String kind, String id) {
        return kind + ":" + id;
    }

    public void addArticle(String id, String title, String html) {
        Map<String, Object> article = new LinkedHashMap<>();
        article.put("id", id);
        article.put("title", title);
        article.put("content", html);
        this.articles.put(id, article);
    }

    /** The reply to one of these requests, or null when path is not one of them. */
    Object route(String path, Map<String, String> query, AppServer.User user) {
        String id = query.getOrDefault("id", "");
        if ("thread/article".equals(path)) {
            Map<String, Object> article = this.articles.get(id);
            return article == null ? AppServer.envelope(AppServer.CODE_NOT_FOUND, "no such article: " + id, null)
                    : AppServer.envelope(AppServer.CODE_OK, "", article);
        }
        if ("thread/reply/like".equals(path)) {
            // a reply is a comment answering another: liked as comments are
            return this.comments.route("video/comment/like", query, user);
        }
        if ("video/comment/detail".equals(path)) {
            VideoComments.Comment c = this.comments.find(id);
            return c == null ? AppServer.envelope(AppServer.CODE_NOT_FOUND, "no such comment: " + id, null)
                    : detail(c, "video/detail?videoId=" + c.videoId, user);
        }
        int slash = path.indexOf('/');
        String kind = slash < 0 ? "" : path.substring(0, slash);
        if (!kind.equals("cinema") && !kind.equals("thread") && !kind.equals("article")) {
            return null;
        }
        switch (path.substring(slash + 1)) {
            case "comments":
                return list(subject(kind, id), !kind.equals("cinema"), query.getOrDefault("next", ""), user);
            case "comment": {
                VideoComments.Comment c = this.comments.find(id);
                if (c == null || !c.videoId.startsWith(kind + ":")) {
                    return AppServer.envelope(AppServer.CODE_NOT_FOUND, "no such comment: " + id, null);
                }
                String on = c.videoId.substring(kind.length() + 1);
                String url = kind.equals("cinema") ? "live/cinema?id=" + on
                        : kind.equals("thread") ? "thread/comments?id=" + on : "thread/article?id=" + on;
                return detail(c, url, user);
            }
            case "comment/add": {
                if (user == null) {
                    return AppServer.envelope(AppServer.CODE_NOT_SIGNED_IN, "not signed in", null);
                }
                String content = query.getOrDefault("content", "");
                String replyId = query.getOrDefault("replyId", "");
                if (id.isEmpty() || content.trim().isEmpty()) {
                    return AppServer.envelope(AppServer.CODE_BAD_REQUEST, "id and content are needed", null);
                }
                if (!replyId.isEmpty() && this.comments.find(replyId) == null) {
                    return AppServer.envelope(AppServer.CODE_NOT_FOUND, "no such comment: " + replyId, null);
                }
                return AppServer.envelope(AppServer.CODE_OK, "",
                        this.comments.json(this.comments.add(subject(kind, id), user.id, user.nickname, content, replyId), user));
            }
            default:
                return null;
        }
    }

    /** The page of subject's comments (only those answering none, with their replies, when topOnly) from offset next. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> list(String subject, boolean topOnly, String next, AppServer.User user) {
        List<VideoComments.Comment> shown = new ArrayList<>();
        synchronized (this.comments.comments) {
            for (VideoComments.Comment c : this.comments.comments) {
                if (c.videoId.equals(subject) && (!topOnly || c.replyId.isEmpty())) {
                    shown.add(c);
                }
            }
        }
        Map<String, Object> page = this.comments.page(shown, next, user);
        Object data = page.get("data");
        if (topOnly && data instanceof Map) {
            for (Object item : (List<Object>) ((Map<String, Object>) data).get("items")) {
                Map<String, Object> comment = (Map<String, Object>) item;
                comment.put("replies", replies((String) comment.get("id"), user));
            }
        }
        return page;
    }

    /** The replies to comment id, oldest first. */
    private List<Object> replies(String id, AppServer.User user) {
        List<Object> replies = new ArrayList<>();
        synchronized (this.comments.comments) {
            for (VideoComments.Comment r : this.comments.comments) {
                if (r.replyId.equals(id)) {
                    replies.add(0, this.comments.json(r, user));
                }
            }
        }
        return replies;
    }

    /** Comment c, its replies (oldest first) and url, the address of what it is on. */
    private Map<String, Object> detail(VideoComments.Comment c, String url, AppServer.User user) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("comment", this.comments.json(c, user));
        detail.put("replies", replies(c.id, user));
        detail.put("url", url);
        return AppServer.envelope(AppServer.CODE_OK, "", detail);
    }
}
