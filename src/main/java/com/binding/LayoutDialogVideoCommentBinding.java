package com.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.video.R;
import com.ui.CommentInputBar;

/** View binding of layout_dialog_video_comment (the short-video comment sheet). */
public final class LayoutDialogVideoCommentBinding {
    /**
     * The view given to bind.
     */
    public final View root;
    /** The close button. */
    public final View ivCommentClose;
    /** The comment list. */
    public final RecyclerView rvComment;
    /** "Replying to ..." above the input; gone when not replying. */
    public final TextView tvReplyHint;
    /** The comment input. */
    public final EditText etComment;
    /** The send button. */
    public final View btnCommentSubmit;
    /** The input bar, which reports when the input gains or loses focus. */
    public final CommentInputBar lytCommentInput;
    /**
     * Found by the id pb_comment_loading; the field name differs from the id.
     */
    public final ProgressBar loading;
    /**
     * Found by the id tv_comment_state.
     */
    public final TextView stateText;

    private LayoutDialogVideoCommentBinding(View root) {
        this.root = root;
        this.ivCommentClose = root.findViewById(R.id.iv_comment_close);
        this.rvComment = root.findViewById(R.id.rv_comment);
        this.tvReplyHint = root.findViewById(R.id.tv_reply_hint);
        this.etComment = root.findViewById(R.id.et_comment);
        this.btnCommentSubmit = root.findViewById(R.id.btn_comment_submit);
        // lyt_comment_input must be a CommentInputBar, or the assignment throws.
        this.lytCommentInput = root.findViewById(R.id.lyt_comment_input);
        this.loading = root.findViewById(R.id.pb_comment_loading);
        this.stateText = root.findViewById(R.id.tv_comment_state);
    }

    /**
     * Does not inflate; root must already be inflated from layout_dialog_video_comment.
     */
    public static LayoutDialogVideoCommentBinding bind(View root) {
        return new LayoutDialogVideoCommentBinding(root);
    }
}
