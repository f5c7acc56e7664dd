// Part of the stand-in of the app's API server (see AppServer): what viewers do with the reviews of a VOD
// (kept in Vods.Vod.reviews): the reviews they write, their replies, likes of a review or reply, and
// deletes of their own.
package com.appserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A review or reply keeps its author's id ("userId"; none for reviews added by Vods.Vod.review), the
 * users who like it ("likedBy") and, for a review, its replies. Each viewer sees "liked" and
 * "canDelete" (their own) for themselves.
 */
public final class VodReviews {
    /** How many replies the detail page shows under a review. */
    static final int SHOWN_REPLIES = 2;

    private final Vods vods;
    private final Map<String, AppServer.User> users;

    VodReviews(Vods vods, Map<String, AppServer.User> users) {
        this.vods = vods;
        this.users = users;
    }

    /** Adds a review of VOD vodId by the user holding token (score 0 to 100). */
    public Map<String, Object> review(String vodId, String token, String content, int score) {
        return review(this.vods.vods.get(vodId), this.users.get(token), content, score);
    }

    private static Map<String, Object> review(Vods.Vod vod, AppServer.User author, String content, int score) {
        synchronized (vod.reviews) {
            vod.review(author.nickname, content, score);
            Map<String, Object> review = vod.reviews.get(vod.reviews.size() - 1);
            review.put("userId", author.id);
            return review;
        }
    }

    /** Adds a reply to review by the user holding token. */
    public Map<String, Object> reply(Map<String, Object> review, String token, String content) {
        return reply(review, this.users.get(token), content, "");
    }

    /** Adds author's reply to review, answering the reply by replyNickname ("" when it answers the review). */
    private static Map<String, Object> reply(Map<String, Object> review, AppServer.User author, String content,
            Object replyNickname) {
        List<Map<String, Object>> replies = replies(review);
        Map<String, Object> reply = new LinkedHashMap<>();
        synchronized (review) {
            // numbered by the replies added so far (deleted ones too), so an id is never given twice
            reply.put("id", review.get("id") + "-" + review.merge("repliesAdded", 1, (a, b) -> (int) a + (int) b));
        }
        reply.put("commentId", review.get("id"));
        reply.put("userId", author.id);
        reply.put("nickname", author.nickname);
        reply.put("content", content);
        reply.put("replyNickname", replyNickname);
        replies.add(reply);
        return reply;
    }

    /** The reviews of vod as user sees them, each with its first replies (for vod/detail). */
    static List<Object> views(Vods.Vod vod, AppServer.User user) {
        List<Object> views = new ArrayList<>();
        synchronized (vod.reviews) {
            for (Map<String, Object> review : vod.reviews) {
                views.add(view(vod, review, user, SHOWN_REPLIES));
            }
        }
        return views;
    }

    /** The reply to one request, or null when path is not one of these endpoints. */
    Object route(String path, Map<String, String> query, AppServer.User user) {
        Vods.Vod vod = this.vods.vods.get(query.getOrDefault("id", ""));
        if (path.equals("vod/review/add") && vod != null) {
            if (user == null) {
                return AppServer.envelope(AppServer.CODE_NOT_SIGNED_IN, "请先登录", null);
            }
            int score = Integer.parseInt(query.getOrDefault("score", "0"));
            return ok(view(vod, review(vod, user, query.getOrDefault("content", ""), score), user, 0));
        }
        Map<String, Object> review = vod == null ? null : find(vod.reviews, query.get("reviewId"));
        if (review == null) {
            return AppServer.envelope(AppServer.CODE_NOT_FOUND, "评论不存在", null);
        }
        switch (path) {
            case "vod/review/detail": {
                Map<String, Object> detail = view(vod, review, user, Integer.MAX_VALUE);
                detail.put("vodTitle", vod.title);
                return ok(detail);
            }
            case "vod/review/like":
            case "vod/review/delete":
            case "vod/review/reply": {
                if (user == null) {
                    return AppServer.envelope(AppServer.CODE_NOT_SIGNED_IN, "请先登录", null);
                }
                // no replyId, or the review's own id: the review itself
                String replyId = query.getOrDefault("replyId", "");
                boolean onReview = replyId.isEmpty() || replyId.equals(review.get("id"));
                List<Map<String, Object>> owner = onReview ? vod.reviews : replies(review);
                Map<String, Object> target = onReview ? review : find(owner, replyId);
                if (target == null) {
                    return AppServer.envelope(AppServer.CODE_NOT_FOUND, "回复不存在", null);
                }
                if (path.equals("vod/review/reply")) {
                    Object to = onReview ? "" : target.get("nickname");
                    return ok(mine(reply(review, user, query.getOrDefault("content", ""), to), user));
                }
                if (path.equals("vod/review/like")) {
                    Set<String> likedBy = likedBy(target);
                    synchronized (likedBy) {
                        return ok(ShortVideos.toggle(likedBy, user.id));
                    }
                }
                if (!user.id.equals(target.get("userId"))) {
                    return AppServer.envelope(AppServer.CODE_BAD_REQUEST, "只能删除自己的评论", null);
                }
                owner.remove(target);
                return ok(true);
            }
            default:
                return null;
        }
    }

    private static Map<String, Object> view(Vods.Vod vod, Map<String, Object> review, AppServer.User user, int shown) {
        Map<String, Object> view = mine(review, user);
        view.put("vodId", vod.id);
        view.put("score", review.get("score"));
        List<Map<String, Object>> replies = replies(review);
        List<Object> shownReplies = new ArrayList<>();
        synchronized (replies) {
            for (Map<String, Object> reply : replies.subList(0, Math.min(shown, replies.size()))) {
                Map<String, Object> replyView = mine(reply, user);
                replyView.put("commentId", review.get("id"));
                replyView.put("replyNickname", reply.getOrDefault("replyNickname", ""));
                shownReplies.add(replyView);
            }
            view.put("replyCount", replies.size());
        }
        view.put("replies", shownReplies);
        return view;
    }

    /** A review's or reply's id, author and text, with liked, likeCount and canDelete for user. */
    private static Map<String, Object> mine(Map<String, Object> item, AppServer.User user) {
        Map<String, Object> view = new LinkedHashMap<>();
        for (String key : new String[] {"id", "userId", "nickname", "content"}) {
            view.put(key, item.getOrDefault(key, ""));
        }
        Set<String> likedBy = likedBy(item);
        view.put("liked", user != null && likedBy.contains(user.id));
        view.put("likeCount", likedBy.size());
        view.put("canDelete", user != null && user.id.equals(item.get("userId")));
        return view;
    }

    private static Map<String, Object> find(List<Map<String, Object>> items, String id) {
        synchronized (items) {
            for (Map<String, Object> item : items) {
                if (item.get("id").equals(id)) {
                    return item;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> replies(Map<String, Object> review) {
        synchronized (review) {
            return (List<Map<String, Object>>) review.computeIfAbsent("replies",
                    k -> Collections.synchronizedList(new ArrayList<>()));
        }
    }

    @SuppressWarnings("unchecked")
    private static Set<String> likedBy(Map<String, Object> item) {
        synchronized (item) {
            return (Set<String>) item.computeIfAbsent("likedBy", k -> Collections.synchronizedSet(new LinkedHashSet<>()));
        }
    }

    private static Map<String, Object> ok(Object data) {
        return AppServer.envelope(AppServer.CODE_OK, "", data);
    }
}
