/*
 * Adapts the result of a comment action to a one-argument function. It casts the argument to
 * XuSimpleNullResult, passes it with the stored view and comment id to one of two static
 * CommentItemView handlers chosen by caseId, and returns Unit. A result of any other type fails
 * the cast with ClassCastException.
 */
package com.ui;

import com.c.data.XuSimpleNullResult;
import com.solrenix.film.video.ui.review.CommentItemView;

public final class CommentResultCallback implements kotlin.jvm.functions.Function1 {
    public final int caseId;
    public final CommentItemView view;
    public final String commentId;

    public CommentResultCallback(CommentItemView view, String commentId, int caseId) {
        this.caseId = caseId;
        this.view = view;
        this.commentId = commentId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only caseId 0 selects onActionResult; every other value, negatives included, falls to
        // onUndoResult.
        switch (this.caseId) {
            case 0:
                {
                    XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                    CommentItemView.onActionResult(this.view, this.commentId, xuSimpleNullResult);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                    CommentItemView.onUndoResult(this.view, this.commentId, xuSimpleNullResult);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
