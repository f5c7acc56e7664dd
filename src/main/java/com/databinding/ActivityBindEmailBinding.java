package com.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.solrenix.film.user.R;

/** Views of the bind-email layout (activity_bind_email), also used by ForgetActivity and ForgetResetTask. */
public final class ActivityBindEmailBinding {
    public final Toolbar toolbar;
    public final View actionButton;
    public final TextView sendCodeButton;
    /** The send-code button under the name ForgetResetTask uses. */
    public final TextView sendButton;
    /** The countdown after a code was sent (ForgetActivity). */
    public final TextView timerView;
    public final View submitButton;

    /**
     * No root is kept, and a missing id leaves its field null.
     */
    private ActivityBindEmailBinding(View root) {
        toolbar = root.findViewById(R.id.toolbar);
        actionButton = root.findViewById(R.id.action_button);
        sendCodeButton = root.findViewById(R.id.send_code_button);
        // Same view as sendCodeButton: text or enabled state set through one shows through the
        // other.
        sendButton = sendCodeButton;
        timerView = root.findViewById(R.id.timer_view);
        submitButton = root.findViewById(R.id.submit_button);
    }

    public static ActivityBindEmailBinding bind(View root) {
        return new ActivityBindEmailBinding(root);
    }
}
