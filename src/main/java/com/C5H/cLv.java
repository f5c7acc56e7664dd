package com.C5H;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.video.R;
import com.ui.CommentInputBar;

/** View binding of layout_dialog_video_comment (the short-video comment sheet). */
public final class cLv {
    public final View root;
    /** The close button. */
    public final View a67;
    /** The comment list. */
    public final RecyclerView QtN;
    /** "Replying to ..." above the input; gone when not replying. */
    public final TextView QEl;
    /** The comment input. */
    public final EditText gDT;
    /** The send button. */
    public final View waw;
    /** The input bar, which reports when the input gains or loses focus. */
    public final CommentInputBar kTP;
    public final ProgressBar loading;
    public final TextView stateText;

    private cLv(View root) {
        this.root = root;
        this.a67 = root.findViewById(R.id.iv_comment_close);
        this.QtN = root.findViewById(R.id.rv_comment);
        this.QEl = root.findViewById(R.id.tv_reply_hint);
        this.gDT = root.findViewById(R.id.et_comment);
        this.waw = root.findViewById(R.id.btn_comment_submit);
        this.kTP = root.findViewById(R.id.lyt_comment_input);
        this.loading = root.findViewById(R.id.pb_comment_loading);
        this.stateText = root.findViewById(R.id.tv_comment_state);
    }

    public static cLv bind(View root) {
        return new cLv(root);
    }
}
