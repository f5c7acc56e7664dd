package com.solrenix.film.video.data;

/** A reply under a community-thread comment. */
public class ThreadCommentReply {
    public String id = "";
    public String commentId = "";
    public String nickname = "";
    public String content = "";
    public long createdAt;
    public int likeCount;
    public boolean liked;
    /** Whether the signed-in user may like it (not their own, not yet liked). */
    public boolean canLike = true;
    /** Whether the signed-in user may delete it (their own). */
    public boolean canDelete;

    public String getId() {
        return id;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getNickname() {
        return nickname;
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

    public boolean getCanLikeX() {
        // An already-liked reply cannot be liked again, whatever canLike says.
        return canLike && !liked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ThreadCommentReply)) return false;
        ThreadCommentReply r = (ThreadCommentReply) o;
        // Only id, content, likeCount and liked count here. Changes to nickname, createdAt,
        // canLike or canDelete don't make two replies differ.
        return likeCount == r.likeCount && liked == r.liked && java.util.Objects.equals(id, r.id)
                && java.util.Objects.equals(content, r.content);
    }

    @Override
    public int hashCode() {
        // This hashes the same four fields as equals, keeping the two consistent.
        return java.util.Objects.hash(id, content, likeCount, liked);
    }
}
