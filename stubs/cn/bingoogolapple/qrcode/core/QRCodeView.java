// Stands in for BGAQRCode-Android's cn.bingoogolapple.qrcode.core.QRCodeView with its zxing
// ZXingView (not served): takes camera preview frames while spotting, decodes each off the main
// thread (com.galtevik.scan.DecodeTask) with ZXing core, and tells the delegate the text found.
package cn.bingoogolapple.qrcode.core;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.widget.FrameLayout;

import com.galtevik.scan.AutoFocusListener;
import com.galtevik.scan.DecodeTask;
import com.galtevik.scan.ScanCallback;
import com.galtevik.scan.ScanResult;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.lang.ref.WeakReference;

public class QRCodeView extends FrameLayout implements Camera.PreviewCallback {
    /** The camera. */
    public Camera camera;
    /** Spotting: frames are decoded until a result is told. */
    public boolean spotAble;
    /** The delegate told the result. */
    public ScanCallback delegate;
    /** The camera's focus handling. */
    public CameraPreview cameraPreview;
    /** The auto-zoom animator and when it started. */
    public ValueAnimator autoZoomAnimator;
    public long lastAutoZoomTime;
    private final MultiFormatReader reader = new MultiFormatReader();

    public QRCodeView(Context context) {
        super(context);
    }

    /** Starts spotting with camera: focuses once, then the next frames are decoded. */
    public void startSpot(Camera camera) {
        this.camera = camera;
        cameraPreview = new CameraPreview(camera);
        spotAble = true;
        camera.autoFocus(new AutoFocusListener(cameraPreview));
        camera.setOneShotPreviewCallback(this);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!spotAble) {
            return;
        }
        DecodeTask task = new DecodeTask();
        task.camera = camera;
        task.frameData = data;
        task.viewRef = new WeakReference<>(this);
        task.rotated = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        task.execute();
    }

    /** The code in the grey frame data (width x height), null when there is none. */
    public ScanResult processData(byte[] data, int width, int height) {
        // Whole frame, one HybridBinarizer pass; the library's ZXingView crops to the scan box and
        // retries with GlobalHistogramBinarizer.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            synchronized (reader) {
                return new ScanResult(reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText());
            }
        } catch (NotFoundException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
