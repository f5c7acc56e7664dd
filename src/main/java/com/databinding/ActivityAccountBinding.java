/*
 * Looks up the account screen's toolbar, account input and submit button by id under the given
 * root, once, at bind.
 */
package com.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.solrenix.film.user.R;

/** Views of the account-name screen (layout activity_account): the account input and submit. */
public final class ActivityAccountBinding {
    public final View root;
    public final Toolbar toolbar;
    public final EditText accountInput;
    public final View submitButton;

    /**
     * Each lookup yields null when its id is missing, and throws ClassCastException when the view
     * has another class.
     */
    private ActivityAccountBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.accountInput = root.findViewById(R.id.account_input);
        this.submitButton = root.findViewById(R.id.submit_button);
    }

    public static ActivityAccountBinding bind(View root) {
        return new ActivityAccountBinding(root);
    }
}
