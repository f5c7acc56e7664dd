package com.context;

import android.app.Activity;
import android.content.Context;

/** com.util.ContextUtils.findActivity typed as the caller's activity class. */
public final class ContextUtils {
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T findActivity(Context context) {
        // Unchecked: a wrong T fails at the caller's assignment, not here.
        return (T) com.util.ContextUtils.findActivity(context);
    }
}
