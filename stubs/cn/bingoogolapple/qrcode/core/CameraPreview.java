// Stands in for BGAQRCode-Android's cn.bingoogolapple.qrcode.core.CameraPreview (not served): the
// focus handling of the scanner's camera. The camera itself is the device's (android.hardware.Camera).
package cn.bingoogolapple.qrcode.core;

import android.hardware.Camera;

public class CameraPreview {
    private final Camera camera;

    public CameraPreview(Camera camera) {
        this.camera = camera;
    }

    /** Whether the preview runs (a camera is held). */
    public boolean isPreviewing() {
        // Held camera suffices; the library also needs a started preview.
        return camera != null;
    }

    /** Keeps focusing for pictures where the camera can. */
    public void startContinuousAutoFocus() {
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(parameters);
        }
    }
}
