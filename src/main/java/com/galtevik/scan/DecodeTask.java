/*
 * Decodes one camera preview frame off the main thread. doInBackground reads the preview size,
 * rotates the frame if asked, and calls the view's processData; onPostExecute then reports
 * non-empty text through the view's delegate or requests one more preview frame, so frames are
 * decoded one by one while spotAble is true.
 */
package com.galtevik.scan;

import android.hardware.Camera;
import android.os.AsyncTask;
import android.text.TextUtils;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import java.lang.ref.WeakReference;

public final class DecodeTask extends AsyncTask<Void, Void, ScanResult> {

    public Camera camera;
    public byte[] frameData;
    /**
     * Weak so a pending task does not keep the view alive; once it is cleared, doInBackground and
     * onPostExecute do nothing.
     */
    public WeakReference viewRef;
    public boolean rotated;

    @Override
    public final ScanResult doInBackground(Void... params) {
        QRCodeView view = (QRCodeView)this.viewRef.get();
        if (view == null) {
            return null;
        }
        byte[] data = this.frameData;
        if (data == null) {
            return null;
        }
        int width = 0;
        int height = 0;
        try {
            Camera.Size previewSize = this.camera.getParameters().getPreviewSize();
            width = previewSize.width;
            height = previewSize.height;
            if (this.rotated) {
                // Rotate the frame by 90 degrees and swap its dimensions
                data = new byte[this.frameData.length];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        // Clockwise: pixel (x, y) moves to row x, column height - y - 1; with
                        // width 4 and height 2, pixel (1, 0) lands at index 1*2 + 2 - 0 - 1 = 3.
                        data[x * height + height - y - 1] = this.frameData[y * width + x];
                    }
                }
                int swap = width;
                width = height;
                height = swap;
            }
            return view.processData(data, width, height);
        } catch (Exception e) {
            e.printStackTrace();
            // A zero size means the preview size was never read; otherwise decoding is retried
            // once with the data and size as they stood.
            if (width != 0 && height != 0) {
                try {
                    return view.processData(data, width, height);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            return null;
        }
    }

    @Override
    public final void onPostExecute(ScanResult result) {
        QRCodeView view = (QRCodeView)this.viewRef.get();
        if (view != null && view.spotAble) {
            String text = result == null ? null : result.text;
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
                // Cleared first so the spotAble check ignores any later result.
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
    }

    @Override
    public final void onCancelled() {
        super.onCancelled();
        this.viewRef.clear();
        this.frameData = null;
    }
}
