package com.dialogbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Views of the PromptDialog (its content as setMessageContent builds it: the message, then the row of
 * buttons in the order given).
 */
public final class PromptDialogBinding {
    public final View root;
    public final TextView messageView;
    public final ViewGroup buttonRow;

    private PromptDialogBinding(View root) {
        this.root = root;
        // Expects setMessageContent's layout, message then button row. A differently built root
        // makes these casts throw.
        ViewGroup group = (ViewGroup) root;
        this.messageView = (TextView) group.getChildAt(0);
        this.buttonRow = (ViewGroup) group.getChildAt(1);
    }

    public static PromptDialogBinding bind(View root) {
        return new PromptDialogBinding(root);
    }
}
