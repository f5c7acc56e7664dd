package com.solrenix.film.video.data;

/**
 * One comment on a short video, as the video comment API lists it. A reply names the comment it
 * answers (replyId) and that comment's author and text.
 */
public class VideoCommentItem {
    public String id = "";
    public String videoId = "";
    public String userId = "";
    public String nickname = "";
    public String avatar = "";
    public String content = "";
    public long createdAt;
    public int likeCount;
    public boolean liked;
    /** Whether the signed-in user may delete it (their own comment). */
    public boolean canDelete;
    public String replyId = "";
    public String replyNickname = "";
    public String replyContent = "";
    /** A thread comment's replies, oldest first (thread lists only). */
    public java.util.List<ThreadCommentReply> replies = new java.util.ArrayList<>();

    public String getId() {
        return id;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean getCanDelete() {
        return canDelete;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getReplyNickname() {
        return replyNickname;
    }

    public String getReplyContent() {
        return replyContent;
    }

    /**
     * Two items are equal when id, content, nickname, replyId, time, likes, liked and delete right
     * match. Avatar, userId, videoId, the reply texts and replies are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VideoCommentItem)) return false;
        VideoCommentItem other = (VideoCommentItem) o;
        // Primitives are compared directly; the strings go through Objects.equals, so a null field
        // equals only null.
        return createdAt == other.createdAt && likeCount == other.likeCount && liked == other.liked
                && canDelete == other.canDelete && java.util.Objects.equals(id, other.id)
                && java.util.Objects.equals(content, other.content)
                && java.util.Objects.equals(nickname, other.nickname)
                && java.util.Objects.equals(replyId, other.replyId);
    }

    /**
     * Hashes only fields that equals also compares, so equal items always get the same hash.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, content, likeCount, liked);
    }
}
