// Stands in for ExoPlayer's SphericalGLSurfaceView texture callback (private in the served class)
package com.XdR;

import android.graphics.SurfaceTexture;

import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

import java.lang.reflect.Method;

public final class SphericalViews {
    public static void nkP(SphericalGLSurfaceView view, SurfaceTexture texture) {
        try {
            Method method = SphericalGLSurfaceView.class.getDeclaredMethod("onSurfaceTextureAvailable", SurfaceTexture.class);
            method.setAccessible(true);
            method.invoke(view, texture);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
