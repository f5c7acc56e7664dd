package com.solrenix.film.video.data;

/**
 * One reply under a film (vod) review: who wrote it, to whom, and its text.
 */
public class VodCommentReply {
    /**
     * The same fields as VideoCommentReply plus liked; the review reply list compares rows by id,
     * content, canDelete and liked.
     */
    public String id = "";
    public String commentId = "";
    public String userId = "";
    public String nickname = "";
    public String replyNickname = "";
    public String content = "";
    public long createdAt;
    public boolean canDelete;
    /** Whether the user likes this reply. */
    public boolean liked;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReplyNickname() {
        return replyNickname;
    }

    public String getContent() {
        return content;
    }

    public boolean getCanDelete() {
        return canDelete;
    }
}
