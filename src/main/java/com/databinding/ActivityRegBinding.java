/*
 * Looks up the register screen's toolbar, account input, both password inputs and register button
 * by id under the root at bind, and keeps that root.
 */
package com.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.solrenix.film.user.R;

/** Views of the register screen (layout activity_reg): account, password twice, register. */
public final class ActivityRegBinding {
    public final View root;
    public final Toolbar toolbar;
    public final EditText accountInput;
    public final EditText passwordInput;
    public final EditText confirmPasswordInput;
    public final View registerButton;

    private ActivityRegBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.accountInput = root.findViewById(R.id.account_input);
        this.passwordInput = root.findViewById(R.id.password_input);
        // Password and repeated password are separate inputs; nothing here compares them, and a
        // missing id leaves its field null.
        this.confirmPasswordInput = root.findViewById(R.id.confirm_password_input);
        this.registerButton = root.findViewById(R.id.register_button);
    }

    public static ActivityRegBinding bind(View root) {
        return new ActivityRegBinding(root);
    }
}
