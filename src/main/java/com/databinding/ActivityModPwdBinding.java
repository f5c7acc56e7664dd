/*
 * Looks up the change-password screen's three password inputs, submit button and toolbar action
 * button by id under one root at bind, and keeps the root. This class does no checking of the
 * inputs.
 */
package com.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.solrenix.film.user.R;

/**
 * Views of the change-password screen (layout activity_mod_pwd): old, new and repeated password,
 * submit, and the action button of the toolbar.
 */
public final class ActivityModPwdBinding {
    public final View root;
    public final Toolbar toolbar;
    /**
     * Old, new and repeated password come from three distinct ids; a layout missing any of them
     * leaves that field null rather than failing at bind.
     */
    public final EditText oldPasswordInput;
    public final EditText newPasswordInput;
    public final EditText confirmPasswordInput;
    public final View submitButton;
    public final View actionButton;

    private ActivityModPwdBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.oldPasswordInput = root.findViewById(R.id.old_password_input);
        this.newPasswordInput = root.findViewById(R.id.new_password_input);
        this.confirmPasswordInput = root.findViewById(R.id.confirm_password_input);
        this.submitButton = root.findViewById(R.id.submit_button);
        this.actionButton = root.findViewById(R.id.action_button);
    }

    public static ActivityModPwdBinding bind(View root) {
        return new ActivityModPwdBinding(root);
    }
}
