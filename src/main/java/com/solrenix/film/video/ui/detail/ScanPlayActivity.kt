package com.solrenix.film.video.ui.detail

import android.app.Activity
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.app.api.ApiService
import com.net.Requests
import com.net.ServiceFactory
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.galtevik.scan.ScanCallback
import com.solrenix.film.video.R

/**
 * Scans the QR code that the TV app shows, through the back camera: the code it holds (the text,
 * or its "code" parameter when it is an address) is kept for the TV code dialog that opens next
 * ([takeScannedCode]) and the activity finishes with RESULT_OK. A TV's login code (an address
 * whose path ends in "login") is posted instead (app/tvQrLogin), logging the TV in as this user.
 */
@Suppress("DEPRECATION")
class ScanPlayActivity : AppCompatActivity(R.layout.activity_scan_play), SurfaceHolder.Callback, ScanCallback {
    private var camera: Camera? = null
    /**
     * Created on first use, in surfaceCreated. The delegate makes onScanSuccess arrive here.
     */
    private val scanner by lazy { QRCodeView(this).also { it.delegate = this } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<SurfaceView>(R.id.scan_preview).holder.addCallback(this)
        findViewById<android.view.View>(R.id.scan_close).setOnClickListener { finish() }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Camera.open() returns null when there is no back camera and throws RuntimeException when
        // it cannot be opened; both end the screen.
        val opened = try {
            Camera.open()
        } catch (e: RuntimeException) {
            null
        }
        if (opened == null) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // Kept before the setup below, so a preview that fails is still released by
        // surfaceDestroyed or onDestroy.
        camera = opened
        try {
            // Turns the preview a quarter turn.
            opened.setDisplayOrientation(90)
            opened.setPreviewDisplay(holder)
            opened.startPreview()
            scanner.startSpot(opened)
        } catch (e: Exception) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        releaseCamera()
    }

    override fun onScanSuccess(result: String) = onScanned(result)

    override fun onScanStateChanged(state: Boolean) {}

    override fun onScanFailed() {}

    private fun onScanned(text: String) {
        if (Uri.parse(text.trim()).path.orEmpty().endsWith("login")) return loginTv(text.trim())
        val code = codeOf(text)
        // An empty scan restarts scanning rather than finishing.
        if (code.isEmpty()) {
            camera?.let { scanner.startSpot(it) }
            return
        }
        // Kept in the companion so the next screen can take it once with takeScannedCode.
        scannedCode = code
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun loginTv(qrData: String) {
        Requests.subscribe(ServiceFactory.create(ApiService::class.java).postTvQrLogin(qrData), lifecycleScope) { result ->
            Toast.makeText(this, result.msg.ifEmpty { "电视已登录" }, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    override fun onDestroy() {
        releaseCamera()
        super.onDestroy()
    }

    private fun releaseCamera() {
        camera?.let {
            // Scanning is turned off before the preview stops and the camera is released.
            scanner.spotAble = false
            it.stopPreview()
            it.release()
        }
        // Cleared so the second call, from surfaceDestroyed and then onDestroy, does nothing.
        camera = null
    }

    companion object {
        private var scannedCode: String? = null

        /** The TV code of a scanned QR text: its "code" parameter when it is an address, else the trimmed text. */
        @JvmStatic
        fun codeOf(text: String): String {
            val trimmed = text.trim()
            if (trimmed.contains("://")) {
                val param = Uri.parse(trimmed).getQueryParameter("code")
                if (!param.isNullOrBlank()) return param.trim()
            }
            return trimmed
        }

        /** The code scanned last, once (null when none is waiting). */
        @JvmStatic
        fun takeScannedCode(): String? {
            val code = scannedCode
            // Cleared so each code is handed out once.
            scannedCode = null
            return code
        }
    }
}
