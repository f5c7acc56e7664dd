package com.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.solrenix.film.video.R;

/** Views of the danmaku input dialog (layout dialog_vod_danmaku): the text input and the send icon. */
public final class DialogVodDanmakuBinding {
    public final View root;
    public final EditText inputView;
    public final ImageView sendIcon;

    /**
     * R comes from the video module, so these ids resolve against its resources, not the app
     * module's used by the TV dialogs.
     */
    private DialogVodDanmakuBinding(View root) {
        this.root = root;
        this.inputView = root.findViewById(R.id.input_view);
        this.sendIcon = root.findViewById(R.id.send_icon);
    }

    public static DialogVodDanmakuBinding bind(View root) {
        return new DialogVodDanmakuBinding(root);
    }
}
