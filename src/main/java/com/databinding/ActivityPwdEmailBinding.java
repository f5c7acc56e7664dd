/*
 * Looks up the views of the change-password-by-email-code layout by id once at bind: toolbar,
 * action button, tip, code input, send-code button, both password inputs and submit. The root is
 * not kept.
 */
package com.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.solrenix.film.user.R;

/** Views of the change-password-by-email-code layout (activity_pwd_email). */
public final class ActivityPwdEmailBinding {
    public final Toolbar toolbar;
    public final View actionButton;
    public final TextView tipText;
    public final EditText codeInput;
    public final View sendCodeButton;
    public final EditText passwordInput;
    public final EditText confirmPasswordInput;
    public final View submitButton;

    /**
     * Looks up the same ids, with the same field types, as ActivityPwdPhoneBinding; a missing id
     * leaves its field null, and a view of another class throws ClassCastException.
     */
    private ActivityPwdEmailBinding(View root) {
        toolbar = root.findViewById(R.id.toolbar);
        actionButton = root.findViewById(R.id.action_button);
        tipText = root.findViewById(R.id.tip_text);
        codeInput = root.findViewById(R.id.code_input);
        sendCodeButton = root.findViewById(R.id.send_code_button);
        passwordInput = root.findViewById(R.id.password_input);
        confirmPasswordInput = root.findViewById(R.id.confirm_password_input);
        submitButton = root.findViewById(R.id.submit_button);
    }

    public static ActivityPwdEmailBinding bind(View root) {
        return new ActivityPwdEmailBinding(root);
    }
}
