package com.outline;

import android.content.res.Resources;
import android.widget.TextView;

import com.dimens.DimensKt;

import java.util.Arrays;

/** View helpers the settings and source popups share. */
public final class ViewHelpers {
    /** Shows format filled with the first count of args in view. */
    public static void setFormattedText(Object[] args, int count, String format, TextView view) {
        // Arrays.copyOf cuts args down to count, or pads them with nulls if count is larger.
        view.setText(String.format(format, Arrays.copyOf(args, count)));
    }

    /** dp in pixels of resources (expression names the resources in a null check). */
    public static float dpToPx(Resources resources, String expression, int dp, Resources unused) {
        // Throws NullPointerException naming expression when resources is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, expression);
        return DimensKt.dpToPx(resources, dp);
    }
}
