/*
 * Holds the reply input's edit text, found by id under the root given to bind; getRoot returns
 * that same root.
 */
package com.comment;

import android.view.View;
import android.widget.EditText;

import com.application.resources.R;

/**
 * Views of the reply input.
 */
public final class ReplyInputBinding {
    public final View root;
    public final EditText replyInput;

    private ReplyInputBinding(View root, EditText replyInput) {
        this.root = root;
        this.replyInput = replyInput;
    }

    public View getRoot() {
        return root;
    }

    public static ReplyInputBinding bind(View root) {
        // A missing reply_input id leaves replyInput null.
        return new ReplyInputBinding(root, root.findViewById(R.id.reply_input));
    }
}
