/*
 * Switches a read-more text view between a collapsed text and an expanded text on each click. Mode
 * 0 drives the ReadMoreTextView from com.c.ui.tv, logs its less text and reports each new state to
 * that view's expand listener. Any other mode drives the com.b.tv ReadMoreTextView with the same
 * steps but without the log or the listener. The expanded text is built on the first expand and
 * reused from expandedText after that.
 */
package com.rendatix;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.c.ui.tv.ReadMoreTextView;
import kotlin.jvm.functions.Function1;
import com.util.LogHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ReadMoreClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatTextView textView;
    public final CharSequence collapsedText;
    /**
     * Null until the first expand; after that it is reused, so later changes to the view's
     * fullText or lessText do not reach the expanded state.
     */
    public CharSequence expandedText;
    /**
     * Starts false, so the first click expands.
     */
    public boolean expanded;

    public ReadMoreClickListener(AppCompatTextView textView, CharSequence collapsedText, int mode) {
        this.mode = mode;
        this.textView = textView;
        this.collapsedText = collapsedText;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                // The expanded flag is flipped only after the text is applied, so a false value
                // here means the next state to show is the expanded text.
                boolean expand = !this.expanded;
                // The cast throws ClassCastException if the view passed in is not this
                // ReadMoreTextView class.
                ReadMoreTextView readMoreTextView = (ReadMoreTextView) this.textView;
                if (expand) {
                    if (this.expandedText == null) {
                        String str = readMoreTextView.lessText;
                        CharSequence text;
                        // When lessText is null or empty, nothing is appended and the expanded
                        // state shows fullText alone.
                        if (!(str == null || str.length() == 0)) {
                            String lessText = readMoreTextView.lessText;
                            LogHelper.debug("mLessText " + lessText + " "
                                    + String.valueOf(lessText != null ? Integer.valueOf(lessText.length()) : null));
                            CharSequence fullText = readMoreTextView.fullText;
                            String currentLessText = readMoreTextView.lessText;
                            Intrinsics.checkNotNull(currentLessText);
                            text = ReadMoreTextView.appendLessText(currentLessText, fullText, readMoreTextView.lessTextColor);
                        } else {
                            text = readMoreTextView.fullText;
                        }
                        this.expandedText = text;
                    }
                    ReadMoreTextView.applyText(readMoreTextView, this.expandedText);
                } else {
                    // Collapsing applies the text given to the constructor, not a value read back
                    // from the view.
                    ReadMoreTextView.applyText(readMoreTextView, this.collapsedText);
                }
                // The listener receives the new state, which is true when the view has just been
                // expanded.
                Function1 expandListener = readMoreTextView.getExpandListener();
                if (expandListener != null) {
                    expandListener.invoke(Boolean.valueOf(expand));
                }
                // Flipped last, so the listener call above received the state that was just shown.
                this.expanded = !this.expanded;
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                boolean expand2 = !this.expanded;
                // Every mode other than 0, for example 1 or 7, lands in this branch.
                com.b.tv.ReadMoreTextView readMoreTextView2 = (com.b.tv.ReadMoreTextView) this.textView;
                if (expand2) {
                    if (this.expandedText == null) {
                        String str2 = readMoreTextView2.lessText;
                        CharSequence text2;
                        if (!(str2 == null || str2.length() == 0)) {
                            CharSequence fullText2 = readMoreTextView2.fullText;
                            String currentLessText2 = readMoreTextView2.lessText;
                            Intrinsics.checkNotNull(currentLessText2);
                            text2 = com.b.tv.ReadMoreTextView.appendLessText(currentLessText2, fullText2, readMoreTextView2.lessTextColor);
                        } else {
                            text2 = readMoreTextView2.fullText;
                        }
                        this.expandedText = text2;
                    }
                    com.b.tv.ReadMoreTextView.applyText(readMoreTextView2, this.expandedText);
                } else {
                    com.b.tv.ReadMoreTextView.applyText(readMoreTextView2, this.collapsedText);
                }
                // This branch calls no expand listener, so only the stored flag records the new
                // state.
                this.expanded = !this.expanded;
                return;
        }
    }
}
