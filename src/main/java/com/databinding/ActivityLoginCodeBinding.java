/*
 * Looks up the code login layout's toolbar and code input by id once at bind; the root is not
 * kept.
 */
package com.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.b.widget.CodeInputView;
import com.solrenix.film.user.R;

/** Views of the code login layout (activity_login_code). */
public final class ActivityLoginCodeBinding {
    public final Toolbar toolbar;
    public final CodeInputView codeInput;

    private ActivityLoginCodeBinding(View root) {
        toolbar = root.findViewById(R.id.toolbar);
        // A missing code_input id leaves codeInput null.
        codeInput = root.findViewById(R.id.code_input);
    }

    public static ActivityLoginCodeBinding bind(View root) {
        return new ActivityLoginCodeBinding(root);
    }
}
