/*
 * Holds the wallet phone check's code input, send-code button and confirm button, found by id
 * under a root view.
 */
package com.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solrenix.film.sb.R;

/**
 * Views of the wallet's phone check (layout f_activity_security_phone): the code input, the
 * send-code button and the confirm button.
 */
public final class SecurityPhoneBinding {
    public final View root;
    public final EditText inputView;
    public final TextView sendCodeButton;
    public final View confirmButton;

    private SecurityPhoneBinding(View root, EditText inputView, TextView sendCodeButton, View confirmButton) {
        this.root = root;
        this.inputView = inputView;
        this.sendCodeButton = sendCodeButton;
        this.confirmButton = confirmButton;
    }

    public static SecurityPhoneBinding bind(View root) {
        // Only bind creates instances. The private constructor takes the views already found, in
        // field order, and a missing id leaves its field null.
        return new SecurityPhoneBinding(root, root.findViewById(R.id.f_phone_code_input),
                root.findViewById(R.id.f_phone_send_code), root.findViewById(R.id.f_phone_confirm));
    }
}
