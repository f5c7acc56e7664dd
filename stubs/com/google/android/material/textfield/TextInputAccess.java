// Reaches TextInputLayout's package-private collapsingTextHelper and end icon (Material, served) for its
// merged hint animator and end-icon click; in Material's package for that reason.
package com.google.android.material.textfield;

import android.view.View;

import com.google.android.material.internal.CollapsingTextHelper;

public final class TextInputAccess {
    private TextInputAccess() {
    }

    public static CollapsingTextHelper collapsingTextHelper(TextInputLayout layout) {
        return layout.collapsingTextHelper;
    }

    public static View endIconView(TextInputLayout layout) {
        return layout.getEndIconView();
    }
}
