/*
 * Reacts to animator start, end and cancel for several unrelated targets, with kind choosing the
 * branch and how target and extra are cast. Some kinds pair a start action with an end action:
 * kind 2 shows an overlay drawable only while running, kind 3 keeps a tracker's list of running
 * animators, and kind 5 forwards every event to callbacks. Kind 0 finishes an auto-zoom by
 * reporting the text or asking for another frame.
 */
package com.galtevik.scan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.c.ui.widget.LikeLayout;
import com.google.android.material.navigation.NavigationView;
import com.motion.AnimatorTracker;
import com.google.android.material.circularreveal.CircularRevealWidget;
import com.tracking.AnimatorList;
import com.view.AnimationCallbacks;
import com.view.AnimationTask;
import com.view.ViewUtils;

public final class SwitchAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Argument order differs from the other constructor: target, kind, extra here.
     */
    public SwitchAnimatorListener(Object target, int kind, Object extra, boolean marker) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Takes extra first; ZoomAnimationRunnable passes the view as extra and the result text as
     * target.
     */
    public SwitchAnimatorListener(Object extra, Object target, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (this.kind) {
            case 5:
                ((AnimationCallbacks) this.target).onCancel();
                break;
            default:
                super.onAnimationCancel(animation);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                QRCodeView view = (QRCodeView) this.extra;
                // Same outcome as DecodeTask.onPostExecute: empty text asks for one more frame,
                // otherwise scanning stops and the delegate gets the text.
                if (view.spotAble) {
                    String text = (String) this.target;
                    if (TextUtils.isEmpty(text)) {
                        try {
                            Camera camera = view.camera;
                            if (camera != null) {
                                camera.setOneShotPreviewCallback(view);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        view.spotAble = false;
                        try {
                            ScanCallback callback = view.delegate;
                            if (callback != null) {
                                callback.onScanSuccess(text);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 1:
                super.onAnimationEnd(animation);
                ((LikeLayout) target).removeView((ImageView) extra);
                break;
            case 2:
                ((CircularRevealWidget) this.target).setCircularRevealOverlayDrawable(null);
                break;
            case 3:
                ((AnimatorList) this.target).remove(animation);
                ((AnimatorTracker) this.extra).runningAnimators.remove(animation);
                break;
            case 4:
                NavigationView navigationView = (NavigationView)this.extra;
                DrawerLayout drawerLayout = (DrawerLayout)this.target;
                // Closes the drawer without its own animation, then sets the scrim colour.
                drawerLayout.closeDrawer(navigationView, false);
                drawerLayout.setScrimColor(-1728053248);
                break;
            case 5:
                ((AnimationCallbacks) this.target).onEnd();
                break;
            default:
                ((AnimationTask)this.target).controller.setFraction(1.0F);
                ViewUtils.reset((View)this.extra);
        }

    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 2:
                ((CircularRevealWidget) this.target).setCircularRevealOverlayDrawable((Drawable)this.extra);
                break;
            case 3:
                ((AnimatorTracker) this.extra).runningAnimators.add(animation);
                break;
            case 5:
                ((AnimationCallbacks) this.target).onStart();
                break;
            default:
                super.onAnimationStart(animation);
        }

    }
}
