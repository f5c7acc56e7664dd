package com.dialogbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Views of the NoticeDialog (its content as setMessageContent builds it: the message, then the row of
 * buttons in the order given).
 */
public final class NoticeDialogBinding {
    public final View root;
    public final TextView messageView;
    public final ViewGroup buttonRow;

    private NoticeDialogBinding(View root) {
        this.root = root;
        // Needs the layout setMessageContent builds: the message first, then the buttons.
        // Otherwise these casts throw.
        ViewGroup group = (ViewGroup) root;
        this.messageView = (TextView) group.getChildAt(0);
        this.buttonRow = (ViewGroup) group.getChildAt(1);
    }

    public static NoticeDialogBinding bind(View root) {
        return new NoticeDialogBinding(root);
    }
}
