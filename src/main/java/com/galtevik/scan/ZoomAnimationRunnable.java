/*
 * Starts a 600 ms animation that zooms the camera from startZoom by step, capped at maxZoom, and
 * stores it and its start time on the view. Each frame sets the zoom, and the end either reports
 * resultText or asks for another frame.
 */
package com.galtevik.scan;

import android.animation.ValueAnimator;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public final class ZoomAnimationRunnable implements Runnable {
    public final QRCodeView view;
    public final int startZoom;
    public final int step;
    public final int maxZoom;
    public final String resultText;

    public ZoomAnimationRunnable(QRCodeView view, int startZoom, int step, int maxZoom, String resultText) {
        this.view = view;
        this.startZoom = startZoom;
        this.step = step;
        this.maxZoom = maxZoom;
        this.resultText = resultText;
    }

    @Override
    public final void run() {
        int[] values = new int[2];
        values[0] = this.startZoom;
        // Capped target; startZoom 10, step 8, maxZoom 15 animates 10 to 15.
        values[1] = Math.min(this.step + this.startZoom, this.maxZoom);
        QRCodeView view = this.view;
        view.autoZoomAnimator = ValueAnimator.ofInt(values);
        view.autoZoomAnimator.addUpdateListener(new PropertyUpdateListener(view, 0));
        view.autoZoomAnimator.addListener(new SwitchAnimatorListener(view, this.resultText, 0));
        view.autoZoomAnimator.setDuration(600L);
        view.autoZoomAnimator.setRepeatCount(0);
        view.autoZoomAnimator.start();
        view.lastAutoZoomTime = System.currentTimeMillis();
    }
}
