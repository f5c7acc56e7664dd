package com.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.solrenix.film.video.data.VideoCommentItem;

/** How the comment list compares its rows: the same comment by id, the same content by value. */
public final class CommentViewCreator extends DiffUtil.ItemCallback<VideoCommentItem> {
    @Override
    public boolean areItemsTheSame(VideoCommentItem oldItem, VideoCommentItem newItem) {
        // Equal ids keep the row in place, and changed content then only rebinds it.
        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(VideoCommentItem oldItem, VideoCommentItem newItem) {
        // This relies on VideoCommentItem's equals; if that were identity, each new instance would
        // count as changed.
        return oldItem.equals(newItem);
    }
}
