/*
 * Runs one of 30 small UI tasks on a target object, chosen by kind and cast to the type that task
 * needs. Some kinds re-enable a button or dismiss a popup and return Unit. Others build and return
 * a view binding, a LoadStateBuilder attached to a content layout or an activity, an iterator, or
 * the target itself. Kind 20 finishes a start-up ad view, and the default branch sets up a fade
 * transition on an activity's content view. A target that does not match its kind's cast throws
 * ClassCastException.
 */
package com.solrenix.film.callback;

import android.animation.Animator;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;
import android.widget.FrameLayout;

import com.melmenix.AdEndCallback;
import com.prinolix.detail.DanmakuDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.router.Router;
import com.app.callbacks.ResourceUtils;

import com.solrenix.film.sb.ui.KeFuActivity;
import com.solrenix.film.sb.ui.SecurityPhoneActivity;
import com.solrenix.film.sb.ui.TradeDetailActivity;
import com.solrenix.film.user.ui.AccountActivity;
import com.solrenix.film.user.ui.AppCenterActivity;
import com.solrenix.film.user.ui.ModPwdActivity;
import com.solrenix.film.user.ui.RegActivity;
import com.solrenix.film.video.ui.cast.VodCastActivity;
import com.solrenix.film.video.ui.detail.VodShareActivity;
import com.solrenix.film.video.ui.shelf.DownloadListActivity;
import com.solrenix.film.video.widget.component.XuAdStartView;

import java.util.List;

public final class UiFunction0 implements Function0 {
    public final int kind;
    /**
     * Held as Object for the life of this function. Its real type is fixed only by kind.
     */
    public final Object target;

    /**
     * Nothing checks target against kind here. The cast happens on each invoke.
     */
    public UiFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Kinds 0, 2, 3 and 4 re-enable a form's action button and return Unit.
            case 0:
                ((AccountActivity) target).getViewBinding().submitButton.setEnabled(true);
                return unit;
            case 1:
                // Kinds 1, 21 and 24 to 28 return a LoadStateBuilder attached to a content layout.
                // Kinds 7 and 23 attach it to a whole activity instead.
                return new com.loadstate.LoadStateBuilder().attachView(((AppCenterActivity) target).bindingDelegate.getValue().contentLayout);
            case 2:
                ((BindingPage)target).requireBinding().confirmButton.setEnabled(true);
                return unit;
            case 3:
                ((ModPwdActivity)target).getViewBinding().submitButton.setEnabled(true);
                return unit;
            case 4:
                ((RegActivity)target).getViewBinding().registerButton.setEnabled(true);
                return unit;
            case 5:
                // Kinds 5, 6 and 8 to 14 bind a dialog's rootView. checkNotNull throws
                // NullPointerException when that view is null, so these kinds must run after the
                // dialog's view exists.
                View view0 = ((DanmakuDialog)target).rootView;
                Intrinsics.checkNotNull(view0);
                return com.databinding.DialogVodDanmakuBinding.bind(view0);
            case 6:
                View view1 = ((com.detail.VodOptionDialog)target).rootView;
                Intrinsics.checkNotNull(view1);
                return com.videobinding.VodOptionDialogBinding.bind(view1);
            case 7:
                return new com.loadstate.LoadStateBuilder().attachActivity(((VodShareActivity)target));
            case 8:
                View view2 = ((com.dialog.NoticeDialog)target).rootView;
                Intrinsics.checkNotNull(view2);
                return com.dialogbinding.NoticeDialogBinding.bind(view2);
            case 9:
                View view3 = ((com.app.dialog.GameTipDialog)target).rootView;
                Intrinsics.checkNotNull(view3);
                return com.databinding.DialogGameTipBinding.bind(view3);
            case 10:
                View view4 = ((com.dialog.MessageDialog)target).rootView;
                Intrinsics.checkNotNull(view4);
                return com.dialogbinding.MessageDialogBinding.bind(view4);
            case 11:
                View view5 = ((com.prompts.PromptDialog)target).rootView;
                Intrinsics.checkNotNull(view5);
                return com.dialogbinding.PromptDialogBinding.bind(view5);
            case 12:
                View view6 = ((com.app.dialog.TvCodeDialog)target).rootView;
                Intrinsics.checkNotNull(view6);
                return com.databinding.DialogTvCodeBinding.bind(view6);
            case 13:
                View view7 = ((com.app.dialog.TvSelectDialog)target).rootView;
                Intrinsics.checkNotNull(view7);
                return com.databinding.DialogTvSelectBinding.bind(view7);
            case 14:
                View view8 = ((com.app.dialog.TvTipDialog)target).rootView;
                Intrinsics.checkNotNull(view8);
                return com.databinding.DialogTvTipBinding.bind(view8);
            case 15:
                ((com.popup.SimplePopup)target).dismiss();
                return unit;
            case 16:
                VodCastActivity castActivity = (VodCastActivity)target;
                // Creates a cast helper for the activity's castView, with an ActivityCallback of
                // kind 14 on the same activity.
                return new com.gardelia.CastHelper(castActivity, castActivity.getViewBinding().castView, new com.observe.ActivityCallback(castActivity, 14));
            case 17:
                // Kinds 17 and 18 return an iterator over an array or a List target. Kind 19
                // returns the target unchanged.
                return kotlin.jvm.internal.ArrayIteratorKt.iterator(((Object[])target));
            case 18:
                return ((List)target).iterator();
            case 19:
                return target;
            case 20:
                // The ad-end callback runs only when one is set, and it must be a
                // DetailAdCallback. Its activity is told onAdEnd before the view is hidden.
                ResourceUtils.log("ad onFinish");
                XuAdStartView adView = (XuAdStartView)target;
                AdEndCallback adEndCallback = adView.adCallback;
                if(adEndCallback != null) {
                    com.detail.DetailAdCallback detailCallback = (com.detail.DetailAdCallback)adEndCallback;
                    Router.trace("ad end");
                    detailCallback.activity.onAdEnd();
                }

                Router.trace("ad hide");
                adView.setVisibility(View.GONE);
                // Cancelling the countdown job stops it once the view is gone. The field is set to
                // null even when no job was running.
                kotlinx.coroutines.Job job = adView.countdownJob;
                if(job != null) {
                    job.cancel(null);
                }

                adView.countdownJob = null;
                return unit;
            case 21:
                return new com.loadstate.LoadStateBuilder().attachView(((KeFuActivity)target).bindingDelegate.getValue().contentLayout);
            case 22:
                SecurityPhoneActivity phoneActivity = (SecurityPhoneActivity)target;
                phoneActivity.getBinding().sendCodeButton.setEnabled(true);
                // Puts the send-code button back to enabled with its prompt label. Its alpha is
                // left as it is.
                phoneActivity.getBinding().sendCodeButton.setText("点击发送验证码");
                return unit;
            case 23:
                return new com.loadstate.LoadStateBuilder().attachActivity(((TradeDetailActivity)target));
            case 24:
                return new com.loadstate.LoadStateBuilder().attachView(((com.pages.SectionPage)target).requireBinding().contentLayout);
            case 25:
                return new com.loadstate.LoadStateBuilder().attachView(((DownloadListActivity)target).getViewBinding().contentLayout);
            case 26:
                return new com.loadstate.LoadStateBuilder().attachView(((com.pages.CatalogPage)target).requireBinding().contentLayout);
            case 27:
                return new com.loadstate.LoadStateBuilder().attachView(((com.pages.TopicPage)target).requireBinding().contentLayout);
            case 28:
                return new com.loadstate.LoadStateBuilder().attachView(((com.pages.FilterPage)target).requireBinding().contentLayout);
            default:
                // Adds a fade in/out transition to the activity's content view once
                int id = android.R.id.content;
                // Reached for kind 29 and any other kind outside 0 to 28. The target must be a
                // ContentTransition whose activity has a FrameLayout at android.R.id.content, or a
                // cast throws.
                FrameLayout layout = (FrameLayout) ((com.transition.ContentTransition) target).activity.findViewById(id);
                LayoutTransition transition = layout.getLayoutTransition();
                // A LayoutTransition already on the layout is kept with whatever animators it has.
                // Only a missing one is created here.
                if (transition == null) {
                    transition = new LayoutTransition();
                    Property<View, Float> property = View.ALPHA;
                    // The animator target stays null because LayoutTransition sets each animated
                    // child as the target itself.
                    Animator animator1 = ObjectAnimator.ofFloat(null, property, 0f, 1f);
                    // Appearing views fade in from alpha 0 to 1, disappearing ones fade out from
                    // 1 to 0.
                    transition.setAnimator(LayoutTransition.APPEARING, animator1);
                    Animator animator2 = ObjectAnimator.ofFloat(null, property, 1f, 0f);
                    transition.setAnimator(LayoutTransition.DISAPPEARING, animator2);
                    layout.setLayoutTransition(transition);
                }
                // The layout is returned whether or not a transition was just added.
                return layout;
        }
    }
}
