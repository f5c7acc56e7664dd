/*
 * Runs one of five click handlers chosen by kind, ignoring the invoke argument and casting the
 * three Object slots to the types each branch expects. Kind 0 starts an acceleration countdown on
 * an item binding. Kinds 1 and 2 validate and submit a review or a reply, and send signed-out
 * users to the login route. Kind 3 and the default branch handle taps on the pause and start video
 * ads: they either download an APK or route to the ad's link. Every branch returns Unit.INSTANCE.
 */
package com.solrenix.film.callback;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.accelerate.AccelerateItemBinding;
import com.user.UserManager;
import com.application.resources.R;
import com.c.data.AppAccelerate;
import com.c.marketing.base.ItemInfo;
import com.comment.CommentInputBinding;
import com.comment.ReplyInputBinding;
import com.common.CommonUtils;
import com.dialog.ReplyDialog;
import com.dialog.ReviewDialog;
import com.download.ApkDownloader;
import androidx.lifecycle.LifecycleOwnerKt;
import com.log.Logger;
import com.prompt.UpdatePrompt;
import com.router.Router;
import com.solrenix.film.user.ui.AccelerateActivity;
import com.solrenix.film.video.widget.component.XuAdPauseView;
import com.solrenix.film.video.widget.component.XuAdStartView;
import com.outline.RouteHelper;
import com.timer.CountdownTimer;
import com.toast.Toasts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViewClickAction implements Function1 {
    public final int kind;
    /**
     * The three slots hold different types per kind; a mismatch fails with ClassCastException only
     * when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                AccelerateItemBinding binding = (AccelerateItemBinding) first;
                // The idle view is swapped for the progress and countdown views.
                binding.idleView.setVisibility(View.GONE);
                binding.progressView.setVisibility(View.VISIBLE);
                binding.countdownView.setVisibility(View.VISIBLE);
                long addTime = ((AppAccelerate) second).getCountdown();
                AccelerateActivity context = (AccelerateActivity) third;
                // The action button is disabled before the countdown starts. The countdown is tied
                // to the activity's lifecycle scope and receives ActivityAction(context, 3) and
                // ActivityCallback(context, 1) as its callbacks.
                context.getBinding().actionButton.setEnabled(false);
                CountdownTimer.start(LifecycleOwnerKt.getLifecycleScope(context), addTime, new ActivityAction(context, 3),
                        new ActivityCallback(context, 1));
                return unit;
            }
            case 1: {
                Context context = (Context) first;
                // Signed-out users get a toast and are routed to user/login with an empty bundle;
                // nothing is submitted.
                if (!UserManager.isLoggedIn()) {
                    Toasts.show(context, R.string.common_toast_login);
                    Bundle bundle = new Bundle();
                    Uri parse = Uri.parse("user/login");
                    Router.navigate(context, parse, bundle, null, RouteHelper.toRequest(parse, "parse(...)"));
                } else {
                    CommentInputBinding binding = (CommentInputBinding) third;
                    int visibility = binding.ratingGroup.getVisibility();
                    RatingBar ratingBar = binding.ratingBar;
                    // A rating is required only while the rating group is visible. Below one
                    // star counts as no rating.
                    if (visibility == View.VISIBLE && ratingBar.getRating() < 1.0f) {
                        Toasts.show(context, R.string.common_comment_toast_review_rate);
                    } else {
                        // Text is checked after trimming, so whitespace-only input counts as
                        // empty. The rating is multiplied by 20 and truncated, so 3.5 stars sends
                        // 70 and 5 stars sends 100; with the rating group hidden, a zero rating
                        // passes and sends 0.
                        EditText editComment = binding.commentInput;
                        if (CommonUtils.trimmedText(editComment).length() == 0) {
                            Toasts.show(context, R.string.common_comment_toast_review_content);
                        } else {
                            // the rating is sent on a 0-100 scale
                            ((Function2) ((ReviewDialog) second).onSubmit)
                                    .invoke(CommonUtils.trimmedText(editComment), (int) (ratingBar.getRating() * 20));
                        }
                    }
                }
                return unit;
            }
            case 2: {
                Context context = (Context) first;
                // Same login gate as kind 1. A reply has no rating, so only empty text is
                // rejected.
                if (!UserManager.isLoggedIn()) {
                    Toasts.show(context, R.string.common_toast_login);
                    Bundle bundle2 = new Bundle();
                    Uri parse2 = Uri.parse("user/login");
                    Router.navigate(context, parse2, bundle2, null, RouteHelper.toRequest(parse2, "parse(...)"));
                } else {
                    EditText etContent = ((ReplyInputBinding) third).replyInput;
                    if (CommonUtils.trimmedText(etContent).length() == 0) {
                        Toasts.show(context, R.string.common_comment_toast_review_content);
                    } else {
                        // onSubmit receives the trimmed reply text together with the dialog's
                        // replyId.
                        ReplyDialog dialog = (ReplyDialog) second;
                        ((Function2) dialog.onSubmit).invoke(CommonUtils.trimmedText(etContent), dialog.replyId);
                    }
                }
                return unit;
            }
            case 3: {
                // The event is logged before the branch, so every tap is counted whichever path
                // follows.
                Logger.event("vodPause");
                boolean downloadApk = ((ItemInfo) first).isDownloadApk();
                XuAdPauseView adView = (XuAdPauseView) third;
                String url = (String) second;
                // For APK ads, second is used as a download URL: a toast is shown, the download
                // starts and the update prompt opens on the view's activity. For other ads the
                // same string is parsed as a route URI and navigated to.
                if (downloadApk) {
                    Toasts.showForView(adView, com.solrenix.film.video.R.string.common_update_toast_ad);
                    ApkDownloader.start(url);
                    UpdatePrompt.show(adView.activity, null, 6);
                } else {
                    Context context = adView.getContext();
                    Bundle bundle = new Bundle();
                    Uri parse = Uri.parse(url);
                    Router.navigate(context, parse, bundle, null, RouteHelper.toRequest(parse, "parse(...)"));
                }
                return unit;
            }
            default: {
                // Same flow as kind 3, but for the start ad view and logged as vodStart.
                Logger.event("vodStart");
                boolean downloadApk = ((ItemInfo) first).isDownloadApk();
                XuAdStartView adView = (XuAdStartView) third;
                String url = (String) second;
                if (downloadApk) {
                    Toasts.showForView(adView, com.solrenix.film.video.R.string.common_update_toast_ad);
                    ApkDownloader.start(url);
                    UpdatePrompt.show(adView.activity, null, 6);
                } else {
                    Context context = adView.getContext();
                    Bundle bundle = new Bundle();
                    Uri parse = Uri.parse(url);
                    Router.navigate(context, parse, bundle, null, RouteHelper.toRequest(parse, "parse(...)"));
                }
                return unit;
            }
        }
    }

    /**
     * The int sits between first and the other two slots, so callers must pass arguments in
     * exactly this order.
     */
    public ViewClickAction(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
