/*
 * Keeps the security code screen's code input and next button, found by id once in bind.
 */
package com.binding;

import android.view.View;
import android.widget.EditText;

import com.solrenix.film.sb.R;

/**
 * Views of the security code screen (layout activity_security_setting).
 */
public final class SecuritySettingBinding {
    public final View root;
    public final EditText codeInput;
    public final View nextButton;

    private SecuritySettingBinding(View root, EditText codeInput, View nextButton) {
        this.root = root;
        this.codeInput = codeInput;
        this.nextButton = nextButton;
    }

    public View getRoot() {
        return root;
    }

    public static SecuritySettingBinding bind(View root) {
        // A missing code_input or btn_next leaves that field null rather than failing here.
        return new SecuritySettingBinding(root, root.findViewById(R.id.code_input), root.findViewById(R.id.btn_next));
    }
}
