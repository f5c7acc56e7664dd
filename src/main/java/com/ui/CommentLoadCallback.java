/*
 * One class serves two callbacks, picked by kind: kind 0 casts its argument to a XuSimpleResult
 * holding a VideoCommentList page, and any other kind casts it to a Throwable. Both failure paths
 * go through failed, which behaves differently depending on refresh.
 */
package com.ui;

import android.widget.Toast;

import com.c.data.XuSimpleResult;
import com.solrenix.film.video.data.VideoCommentList;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Results of loading a page of comments: 0 gets the server's reply, 1 a failure. A first page
 * (refresh) that fails shows the error with its retry; a later page that fails only says so.
 */
public final class CommentLoadCallback implements Function1 {
    public final boolean refresh;
    public final VideoCommentDialog dialog;
    public final int kind;

    public CommentLoadCallback(boolean refresh, VideoCommentDialog dialog, int kind) {
        this.refresh = refresh;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            XuSimpleResult result = (XuSimpleResult) value;
            VideoCommentList list = (VideoCommentList) result.getData();
            // An unsuccessful reply or a reply without data is handled as a failure and passes on
            // the server's message.
            if (!result.isSuccess() || list == null) {
                failed(result.getMessage());
                return Unit.INSTANCE;
            }
            String next = list.getNext() == null ? "" : list.getNext();
            dialog.adapter.submitPage(new ArrayList<Object>(list.getItems()), next, refresh);
            // Checked after submitPage, so the count reflects the adapter with this page already
            // applied.
            if (dialog.adapter.getItemCount() == 0) {
                dialog.getController().showEmpty();
            } else {
                dialog.getController().showContent();
            }
        } else {
            failed(((Throwable) value).getMessage());
        }
        return Unit.INSTANCE;
    }

    private void failed(String message) {
        if (refresh) {
            dialog.getController().showError(message);
        } else if (message != null && !message.isEmpty()) {
            // A later page's failure leaves the list as it is; a null or empty message shows no
            // toast.
            Toast.makeText(dialog.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
