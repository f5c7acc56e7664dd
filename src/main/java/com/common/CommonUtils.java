package com.common;

import android.widget.EditText;

/**
 * Small helpers shared by the screens.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * The text of an input with leading and trailing whitespace removed.
     */
    public static String trimmedText(EditText editText) {
        CharSequence text = editText.getText();
        return text == null ? "" : text.toString().trim();
    }
}
