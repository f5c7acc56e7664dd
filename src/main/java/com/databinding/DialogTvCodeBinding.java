/*
 * Finds the TV-link code dialog's code input, close view and confirm button by id in an inflated
 * layout, once, through bind.
 */
package com.databinding;

import android.view.View;
import android.widget.EditText;

import com.b.bk.BKButton;
import com.player.app.R;

/** Views of the TV-link code dialog (layout dialog_tv_code): the code input, close and confirm. */
public final class DialogTvCodeBinding {
    public final View root;
    public final View btnClose;
    public final BKButton btnConfirm;
    public final EditText codeInput;

    private DialogTvCodeBinding(View root) {
        this.root = root;
        this.btnClose = root.findViewById(R.id.btn_close);
        // This lookup is assigned to a BKButton field, so the view with this id must be a
        // BKButton. Otherwise the assignment throws ClassCastException while binding.
        this.btnConfirm = root.findViewById(R.id.btn_confirm);
        this.codeInput = root.findViewById(R.id.code_input);
    }

    public static DialogTvCodeBinding bind(View root) {
        return new DialogTvCodeBinding(root);
    }
}
