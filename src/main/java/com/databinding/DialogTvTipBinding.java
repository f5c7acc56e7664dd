/*
 * Finds the TV-link explanation's message text and its cancel and confirm views by id in an
 * inflated layout, once, through bind.
 */
package com.databinding;

import android.view.View;
import android.widget.TextView;

import com.player.app.R;

/** Views of the TV-link explanation (layout dialog_tv_tip): the message (HTML), cancel and confirm. */
public final class DialogTvTipBinding {
    public final View root;
    public final TextView txtMessage;
    public final View btnCancel;
    public final View btnConfirm;

    private DialogTvTipBinding(View root) {
        this.root = root;
        // Typed as TextView so callers can set the message on it, HTML included, without a cast.
        this.txtMessage = root.findViewById(R.id.txt_message);
        this.btnCancel = root.findViewById(R.id.btn_cancel);
        this.btnConfirm = root.findViewById(R.id.btn_confirm);
    }

    public static DialogTvTipBinding bind(View root) {
        return new DialogTvTipBinding(root);
    }
}
