package com.galtevik.scan;

import android.hardware.Camera;

import cn.bingoogolapple.qrcode.core.CameraPreview;

/**
 * Calls preview.startContinuousAutoFocus() on every autofocus result; the success flag and camera are not used.
 */
public final class AutoFocusListener implements Camera.AutoFocusCallback {
    public final CameraPreview preview;

    public AutoFocusListener(CameraPreview preview) {
        this.preview = preview;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        preview.startContinuousAutoFocus();
    }
}
