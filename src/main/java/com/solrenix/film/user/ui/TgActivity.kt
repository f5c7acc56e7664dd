/*
 * Shows the invite page. initView hooks the back button and sends save, copy and share taps to
 * TgShareHandler with modes 1, 2 and 3. It also fetches the user info and passes the data to
 * TgShareHandler mode 0. shareFile and hideLoading are state and helpers that these handlers can
 * reach.
 */
package com.solrenix.film.user.ui

import android.Manifest
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.app.api.ApiService
import com.c.ui.arch.XuArchActivity
import com.call.RequestExecutor
import com.net.ServiceFactory
import com.solrenix.film.callback.TgShareHandler
import com.solrenix.film.user.R
import java.io.File

/** The invite page: the invite link as a QR picture, saved, its text copied, or shared. */
class TgActivity : XuArchActivity(R.layout.p_activity_tg) {
    @JvmField
    val storagePermission = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** The invite picture, null until it is made. */
    var shareFile: File? = null

    fun hideLoading() {
        // GONE, so the loading view also frees its space in the layout.
        findViewById<View>(R.id.loading).visibility = View.GONE
    }

    override fun initView() {
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        findViewById<View>(R.id.save_button).setOnClickListener { TgShareHandler(this, 1).invoke(it) }
        findViewById<View>(R.id.copy_button).setOnClickListener { TgShareHandler(this, 2).invoke(it) }
        findViewById<View>(R.id.share_button).setOnClickListener { TgShareHandler(this, 3).invoke(it) }
        RequestExecutor.executeWithTracking(ServiceFactory.create(ApiService::class.java).getUserInfo(), this) { result ->
            result.data?.let { TgShareHandler(this, 0).invoke(it) }
        }
    }
}
