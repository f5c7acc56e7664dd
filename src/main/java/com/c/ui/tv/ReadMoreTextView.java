package com.c.ui.tv;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function1;

/**
 * A text that shows fullText collapsed, and on a tap expanded with lessText (in lessTextColor)
 * after it; expandListener hears each change. Collapsed, it keeps maxLines lines ending in expandText
 * (in expandTextColor).
 */
public class ReadMoreTextView extends AppCompatTextView {
    public CharSequence fullText;
    public String lessText;
    public int lessTextColor;
    private Function1 expandListener;
    public int maxLines;
    public String expandText;
    public int expandTextColor;

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Function1 getExpandListener() {
        return expandListener;
    }

    public void setExpandListener(Function1 listener) {
        expandListener = listener;
    }

    /** text followed by lessText in color. */
    public static CharSequence appendLessText(String lessText, CharSequence text, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text).append(lessText);
        builder.setSpan(new ForegroundColorSpan(color), builder.length() - lessText.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static CharSequence buildCollapsedText(String expandText, CharSequence text, int color) {
        return appendLessText(expandText, text, color);
    }

    public static void setDisplayedText(ReadMoreTextView view, CharSequence text) {
        applyText(view, text);
    }

    public static void applyText(ReadMoreTextView view, CharSequence text) {
        view.setText(text);
    }
}
