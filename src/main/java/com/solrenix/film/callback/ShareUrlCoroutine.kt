/*
 * Draws a QR bitmap of a non-empty invite URL, writes it as a JPEG into the activity's cache
 * directory, shows it in the share image view and only then hands the file to the activity; an
 * empty URL leaves the view and shareFile untouched.
 */
package com.solrenix.film.callback

import android.graphics.Bitmap
import android.widget.ImageView
import com.solrenix.film.user.R
import com.solrenix.film.user.ui.TgActivity
import com.solrenix.film.video.ui.detail.VodShareActivity
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

/** Makes the invite picture: [url] as a QR code, shown and written to the activity's share file. */
class ShareUrlCoroutine(private val activity: TgActivity, private val url: String, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (url.isEmpty()) return
        val bitmap = VodShareActivity.qrCode(url, 480)
        val file = File(activity.cacheDir, "hkan_invite.jpeg")
        // outputStream replaces any earlier file of this name, and use closes it even if compress
        // throws, in which case shareFile keeps its old value.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        activity.findViewById<ImageView>(R.id.share_image).setImageBitmap(bitmap)
        activity.shareFile = file
    }
}
