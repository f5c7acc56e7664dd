/*
 * Serves as the one-argument Kotlin callbacks of a comment reply view, switching on a fixed kind
 * and always returning Unit. Kind 0 forwards a click to the view's handleClick. Kind 1 starts a
 * like request for the current reply, with ReplyLikeCallback for success and a new instance of
 * this class at kind 2 for failure. Kind 2 and every other kind share the same error path: toast
 * the message, then dismiss any loading indicator.
 */
package com.bradanix;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.api.ThreadApi;
import com.c.data.XuSimpleNullResult;
import com.c.ui.arch.XuArchActivity;
import com.context.ContextUtils;
import com.error.ErrorUtils;
import retrofit2.Call;
import com.request.RequestLauncher;
import com.solrenix.film.video.data.ThreadCommentReply;
import com.solrenix.film.video.ui.thread.CommentReplySubView;
import com.net.ServiceFactory;
import com.toast.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Merged one-argument callbacks of a reply view; kind 1 sends a like, kinds 2 and above handle errors.
public final class CommentReplyCallback implements Function1 {
    public final int kind;
    public final CommentReplySubView view;

    public CommentReplyCallback(CommentReplySubView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        CommentReplySubView view = this.view;
        switch (this.kind) {
            case 0:
                CommentReplySubView.handleClick(view, (View) value);
                return unit;

            case 1: {
                ThreadCommentReply reply = view.state.reply;
                // A like is sent only when a reply is loaded, allows liking and has an id;
                // otherwise invoke returns Unit with no side effects.
                if (reply != null && reply.getCanLikeX()) {
                    String id = reply.getId();
                    if (id != null) {
                        Call<XuSimpleNullResult<Boolean>> call = ((ThreadApi) ServiceFactory.create(ThreadApi.class))
                                .likeReply(id);
                        Context context = view.getContext();
                        AppCompatActivity activity = ContextUtils.findActivity(context);
                        // Throws NullPointerException when the view's context has no hosting
                        // activity, before any request is launched.
                        Intrinsics.checkNotNull(activity);
                        // Failures of this request come back into this class at kind 2, which
                        // toasts the error and dismisses loading.
                        RequestLauncher.launch(call, activity, new ReplyLikeCallback(view, id, 0)).onError = new CommentReplyCallback(view, 2);
                    }
                }

                return unit;
            }
            case 2: {
                Throwable error = (Throwable) value;
                String message = ErrorUtils.getMessage(error);
                // Errors whose message resolves to null show no toast but still reach the loading
                // dismissal below.
                if (message != null) {
                    ToastUtils.show(view, message);
                }

                Context context = view.getContext();
                AppCompatActivity activity = ContextUtils.findActivity(context);
                // Only XuArchActivity hosts have their loading indicator dismissed; other or
                // missing activities are skipped.
                if (activity instanceof XuArchActivity) {
                    XuArchActivity archActivity = (XuArchActivity) activity;
                    archActivity.dismissLoading(null);
                }

                return unit;
            }
            default: {
                Throwable error = (Throwable) value;
                String message = ErrorUtils.getMessage(error);
                if (message != null) {
                    ToastUtils.show(view, message);
                }

                Context context = view.getContext();
                AppCompatActivity activity = ContextUtils.findActivity(context);
                if (activity instanceof XuArchActivity) {
                    XuArchActivity archActivity = (XuArchActivity) activity;
                    archActivity.dismissLoading(null);
                }

                return unit;
            }
        }
    }
}
