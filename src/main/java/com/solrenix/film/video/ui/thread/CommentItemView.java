package com.solrenix.film.video.ui.thread;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rvtype.BindableItemView;
import com.outline.RouteHelper;
import com.router.Router;
import com.solrenix.film.callback.ClickHandler;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentReply;
import com.solrenix.film.video.data.VideoCommentItem;
import com.ui.LazyProvider;

/**
 * A community-thread comment row: author, text and its replies (LazyProvider kind 18's CommentReplySubView
 * rows); a tap opens the comment's page (its replies are ReplyView rows there), delete (one's own) asks
 * first (ClickHandler kind 19); in the thread's comments 回复 answers it.
 */
public final class CommentItemView extends LinearLayout implements BindableItemView<VideoCommentItem> {
    /** The comment shown. */
    public VideoCommentItem commentData;

    private final TextView nameView;
    private final TextView contentView;
    private final TextView deleteView;
    private final RecyclerView replyList;
    private final com.adapter.SingleRowTypeAdapter replies = (com.adapter.SingleRowTypeAdapter) new LazyProvider(18).invoke();

    public CommentItemView(Context context) {
        super(context);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
        LayoutInflater.from(context).inflate(R.layout.b_item_video_comment, this, true);
        nameView = findViewById(R.id.tv_comment_name);
        contentView = findViewById(R.id.tv_comment_content);
        deleteView = findViewById(R.id.tv_comment_delete);
        for (int id : new int[]{R.id.tv_comment_report, R.id.tv_comment_like}) {
            findViewById(id).setVisibility(View.GONE);
        }
        View reply = findViewById(R.id.tv_comment_reply);
        reply.setVisibility(context instanceof ThreadCommentsActivity ? View.VISIBLE : View.GONE);
        reply.setOnClickListener(v -> ((ThreadCommentsActivity) getContext()).reply(commentData));
        replyList = findViewById(R.id.rv_comment_replies);
        replyList.setAdapter(replies);
        ClickHandler delete = new ClickHandler(this, context, 19);
        deleteView.setOnClickListener(delete::invoke);
        setOnClickListener(v -> {
            if (commentData == null) return;
            Uri uri = Uri.parse("thread/comment?id=" + Uri.encode(commentData.id));
            Router.navigate(getContext(), uri, new Bundle(), null, RouteHelper.toRequest(uri, "parse(...)"));
        });
    }

    @Override
    public void bindItem(VideoCommentItem item, int position) {
        commentData = item;
        nameView.setText(item.nickname);
        contentView.setText(item.content);
        deleteView.setVisibility(item.canDelete ? View.VISIBLE : View.GONE);
        replyList.setVisibility(item.replies.isEmpty() ? View.GONE : View.VISIBLE);
        replies.submit(new java.util.ArrayList<Object>(item.replies));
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
