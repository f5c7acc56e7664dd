/*
 * Looks up the game tip dialog's message text and its cancel and confirm views by id, once, in a
 * layout that is already inflated. Callers go through bind because the constructor is private.
 */
package com.databinding;

import android.view.View;
import android.widget.TextView;

import com.player.app.R;

/** Views of the game tip dialog (layout dialog_game_tip): its message, cancel and confirm. */
public final class DialogGameTipBinding {
    public final View root;
    public final TextView txtMessage;
    public final View btnCancel;
    public final View btnConfirm;

    private DialogGameTipBinding(View root) {
        this.root = root;
        this.txtMessage = root.findViewById(R.id.txt_message);
        this.btnCancel = root.findViewById(R.id.btn_cancel);
        this.btnConfirm = root.findViewById(R.id.btn_confirm);
    }

    /**
     * No inflating and no checks happen here: an id missing from root leaves that field null.
     */
    public static DialogGameTipBinding bind(View root) {
        return new DialogGameTipBinding(root);
    }
}
