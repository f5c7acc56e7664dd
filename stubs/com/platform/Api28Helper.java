// Stands in for TextViewCompat.Api28Impl / ContextCompat.Api28Impl (API 28 calls).
package com.platform;

import android.content.Context;
import android.text.PrecomputedText;
import android.widget.TextView;

import android.icu.text.DecimalFormatSymbols;
import java.util.concurrent.Executor;

public final class Api28Helper {
    public static void setFirstBaselineToTopHeight(TextView view, int height) {
        view.setFirstBaselineToTopHeight(height);
    }

    public static PrecomputedText.Params textMetricsParams(TextView view) {
        return view.getTextMetricsParams();
    }

    public static String[] digitStrings(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }

    public static Executor mainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
