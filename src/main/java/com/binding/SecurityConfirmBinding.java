package com.binding;

import android.view.View;
import android.widget.EditText;

import com.solrenix.film.sb.R;

/**
 * Views of the wallet's security-code confirmation (layout f_activity_security_confirm): the code
 * typed again (vText), the confirm button and the "set again" button.
 */
public final class SecurityConfirmBinding {
    public final View root;
    public final EditText vText;
    public final View confirmButton;
    public final View resetButton;

    private SecurityConfirmBinding(View root, EditText vText, View confirmButton, View resetButton) {
        this.root = root;
        this.vText = vText;
        this.confirmButton = confirmButton;
        this.resetButton = resetButton;
    }

    public static SecurityConfirmBinding bind(View root) {
        // Names differ from the ids: vText is f_confirm_code_input, and resetButton is
        // f_confirm_reset. Each lookup runs once.
        return new SecurityConfirmBinding(root, root.findViewById(R.id.f_confirm_code_input),
                root.findViewById(R.id.f_confirm_button), root.findViewById(R.id.f_confirm_reset));
    }
}
