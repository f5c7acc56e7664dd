package com.solrenix.film.video.ui.thread;

import androidx.recyclerview.widget.DiffUtil;

import com.solrenix.film.video.data.ThreadCommentReply;
import com.solrenix.film.video.data.VideoCommentItem;

/** A community-thread comment row; its replies are CommentReplySubView rows. */
public final class CommentItemView {
    // read by other classes only to force class initialisation
    public static final int INIT_MARKER = 0;

    /** The comment shown. */
    public VideoCommentItem commentData;

    private CommentItemView() {
    }

    /** How the reply list compares its rows: the same reply by id, the same content by value. */
    public static final class Creator extends DiffUtil.ItemCallback<ThreadCommentReply> {
        @Override
        public boolean areItemsTheSame(ThreadCommentReply oldItem, ThreadCommentReply newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(ThreadCommentReply oldItem, ThreadCommentReply newItem) {
            return oldItem.equals(newItem);
        }
    }
}
