package com.c.ui.tv;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.hkanC300000V250826.T120704.R;
import com.ui.view.GlobalLayoutDispatcher;
import kotlin.jvm.functions.Function1;

/**
 * A text that shows fullText collapsed, and on a tap expanded with lessText (in lessTextColor)
 * after it; expandListener hears each change. Collapsed, it keeps maxLines lines ending in expandText
 * (in expandTextColor). Each text set is measured after the next layout (GlobalLayoutDispatcher
 * kind 6; kind 9 for the widget module's subclass).
 */
public class ReadMoreTextView extends AppCompatTextView {
    /**
     * The text as set from outside. The collapsed or expanded forms shown through applyText never
     * replace it.
     */
    public CharSequence fullText;
    public String lessText;
    public int lessTextColor;
    private Function1 expandListener;
    public int maxLines;
    public String expandText;
    public int expandTextColor;
    private boolean displaying;

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default collapsed height, in lines, unless set later.
        maxLines = 3;
        expandText = context.getString(R.string.read_more_expand);
        lessText = context.getString(R.string.read_more_less);
        // Both suffixes start with the same color.
        expandTextColor = lessTextColor = 0xFFFF5722;
    }

    /** A text set from outside is the full text, collapsed once it is laid out. */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // applyText sets displaying, so showing a collapsed or expanded form neither overwrites
        // fullText nor adds another layout listener.
        if (!displaying) {
            fullText = text;
            // Every outside setText adds its own listener, so the text is measured after the next
            // layout.
            getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(this, layoutKind()));
        }
    }

    /** The GlobalLayoutDispatcher kind that collapses this view type. */
    protected int layoutKind() {
        // Subclasses return their own kind; the widget module's subclass returns 9.
        return 6;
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
        // The span covers only the appended part. For example, text "abc" plus lessText "less"
        // colors characters 3 to 7.
        builder.setSpan(new ForegroundColorSpan(color), builder.length() - lessText.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Same as appendLessText, with expandText as the suffix.
     */
    public static CharSequence buildCollapsedText(String expandText, CharSequence text, int color) {
        return appendLessText(expandText, text, color);
    }

    public static void setDisplayedText(ReadMoreTextView view, CharSequence text) {
        applyText(view, text);
    }

    public static void applyText(ReadMoreTextView view, CharSequence text) {
        // The flag must be reset after setText, or later outside texts would no longer be
        // recorded.
        view.displaying = true;
        view.setText(text);
        view.displaying = false;
    }
}
