/*
 * Applies each animation frame's value to one target. The integer kind, fixed at construction,
 * selects both the type the target is cast to and what is updated: camera zoom, tab scroll, shape
 * interpolation, text-field label expansion, alpha, scale, scrim alpha, redraws, or a progress
 * callback. The target is cast on every frame, so it must match the kind or a ClassCastException
 * is thrown.
 */
package com.galtevik.scan;

import android.animation.ValueAnimator;
import android.hardware.Camera;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.badge.BadgeAnimator;
import com.callback.ValueListener;
import com.easing.Easing;
import com.fade.FadeTarget;
import com.google.android.material.appbar.AppBarAccess;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputAccess;
import com.google.android.material.textfield.TextInputLayout;
import com.progress.ProgressHolder;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.tooltip.LabelDrawable;
import com.reflect.PrivateFields;

import q.rorbin.badgeview.QBadgeView;

public final class PropertyUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Selects the branch in onAnimationUpdate; 0 to 9 have their own branches and any other value,
     * negatives included, falls to the default.
     */
    public final int kind;

    public final Object target;

    public PropertyUpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch(this.kind) {
            case 0:
                QRCodeView qrCodeView = (QRCodeView)this.target;
                // Zoom is written only while the preview is running, so frames that arrive while
                // it is stopped are dropped.
                if (qrCodeView.cameraPreview != null && qrCodeView.cameraPreview.isPreviewing()) {
                    int value = (Integer)animation.getAnimatedValue();
                    Camera.Parameters parameters = qrCodeView.camera.getParameters();
                    parameters.setZoom(value);
                    qrCodeView.camera.setParameters(parameters);
                }
                break;
            case 1:
                final int scrollX = (Integer)animation.getAnimatedValue();
                final TabLayout tabLayout = (TabLayout)this.target;
                tabLayout.scrollTo(scrollX, 0);
                break;
            case 2:
                final float fraction = (Float)animation.getAnimatedValue();
                // The shape drawable is read from a private field by name on every frame; if it is
                // null the frame is skipped.
                final MaterialShapeDrawable background = (MaterialShapeDrawable) PrivateFields.get(this.target, "materialShapeDrawable");
                if (background != null) {
                    background.setInterpolation(fraction);
                }
                break;
            case 3:
                final TextInputLayout textInputLayout = (TextInputLayout)this.target;
                TextInputAccess.collapsingTextHelper(textInputLayout).setExpansionFraction((Float)animation.getAnimatedValue());
                break;
            case 4:
                // Maps a 0 to 1 fraction to 0 to 255 alpha, truncating; 0.5 gives 127.
                final int alphaValue = (int)((Float)animation.getAnimatedValue() * 255.0f);
                final FadeTarget fadeTarget = (FadeTarget)this.target;
                fadeTarget.primary.setAlpha(alphaValue);
                fadeTarget.secondary.setAlpha(alphaValue);
                fadeTarget.host.invalidate();
                break;
            case 5:
                ((View)this.target).invalidate();
                break;
            case 6:
                final float floatValue = (Float)animation.getAnimatedValue();
                final com.google.android.material.slider.LabeledSlider slider = (com.google.android.material.slider.LabeledSlider)this.target;
                for (final LabelDrawable label : slider.labels) {
                    // Pivot, scale and alpha are set on every frame, each label redraws itself,
                    // and the slider is asked to redraw once after the loop.
                    label.pivot = 1.2f;
                    label.scaleX = floatValue;
                    label.scaleY = floatValue;
                    label.labelAlpha = Easing.lerp(0.0f, 1.0f, 0.19f, 1.0f, floatValue);
                    label.invalidateSelf();
                }
                slider.postInvalidateOnAnimation();
                break;
            case 7:
                int alpha = (Integer)animation.getAnimatedValue();
                AppBarAccess.setScrimAlpha((CollapsingToolbarLayout)this.target, alpha);
                break;
            case 8:
                float floatValue2 = (Float)animation.getAnimatedValue();
                ((TextView)this.target).setScaleX(floatValue2);
                ((TextView)this.target).setScaleY(floatValue2);
                break;
            case 9:
                BadgeAnimator badgeAnimator = (BadgeAnimator)this.target;
                QBadgeView badgeView = badgeAnimator.badgeRef.get();
                // Once the badge is gone or not shown, the animator is cancelled so updates stop.
                if (badgeView != null && badgeView.isShown()) {
                    badgeView.invalidate();
                } else {
                    badgeAnimator.cancel();
                }
                break;
            default:
                // Reports the holder's own state value, not the animated value; nothing is called
                // without a listener.
                ProgressHolder holder = (ProgressHolder)this.target;
                ValueListener listener = holder.listener;
                if (listener != null)
                {
                    listener.onValue(holder.state.getValue());
                }
                break;
        }
    }
}
