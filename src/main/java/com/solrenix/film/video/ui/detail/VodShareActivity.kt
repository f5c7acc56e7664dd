package com.solrenix.film.video.ui.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.api.VodDetailApi
import com.c.ui.arch.XuArchActivity
import com.config.ConfigStore
import com.extras.IntentExtra
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.loadstate.LoadState
import com.net.Requests
import com.net.ServiceFactory
import com.solrenix.film.callback.UiFunction0
import com.solrenix.film.video.R

/**
 * Sharing a VOD (extra "id"): its title and summary with the app's address for it (setting
 * "shareUrl", "%vodId%" standing for the VOD) as a QR code, copied or sent through the system's
 * share sheet. The VOD loads under a load state.
 */
class VodShareActivity : XuArchActivity(R.layout.activity_vod_share) {
    private val id: String by IntentExtra("")

    @Suppress("UNCHECKED_CAST")
    private val loadState: LoadState by lazy(UiFunction0(this, 7) as () -> LoadState)
    private var shareText = ""

    override fun initView() {
        findViewById<TextView>(R.id.share_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.share_copy).setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("share", shareText))
            Toast.makeText(this, "已复制，快去分享给好友吧", Toast.LENGTH_SHORT).show()
        }
        findViewById<TextView>(R.id.share_send).setOnClickListener {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareText)
            startActivity(Intent.createChooser(send, "分享"))
        }
        loadState.onRetry = android.view.View.OnClickListener { loadData(true) }
    }

    override fun loadData(refresh: Boolean) {
        loadState.showLoading()
        val request = Requests.subscribe(ServiceFactory.create(VodDetailApi::class.java).detail(id), lifecycleScope) { result ->
            val detail = result.data
            if (!result.isSuccess || detail == null) throw IllegalStateException(result.message)
            val url = ConfigStore.get("shareUrl")?.replace("%vodId%", detail.id).orEmpty()
            shareText = listOf("《${detail.title}》", url).filter { it.isNotEmpty() }.joinToString(" ")
            findViewById<TextView>(R.id.share_title).text = detail.title
            findViewById<TextView>(R.id.share_summary).text = detail.summary
            findViewById<ImageView>(R.id.share_qr).setImageBitmap(if (url.isEmpty()) null else qrCode(url, 480))
            loadState.showContent()
        }
        request.onError = { loadState.showError() }
    }

    companion object {
        /** [text] as a black-on-white QR code of [size] pixels square. */
        @JvmStatic
        fun qrCode(text: String, size: Int): Bitmap {
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
            val pixels = IntArray(size * size) { i -> if (matrix[i % size, i / size]) Color.BLACK else Color.WHITE }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
        }
    }
}
