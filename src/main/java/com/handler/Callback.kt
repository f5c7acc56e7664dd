package com.handler

import android.widget.Toast
import com.brilaria.AccountImagesPage
import com.c.data.XuSimpleNullResult
import com.hkanC300000V250826.T120704.R

/**
 * The server's reply to deleting the image at [position] of [owner] (kind 1: ImageManageActivity,
 * 2: ImageListActivity): on success the image leaves the list, else the server's message shows.
 */
class Callback(private val owner: AccountImagesPage, private val position: Int, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(reply: Any?) {
        // A reply of any other type throws ClassCastException here.
        val result = reply as XuSimpleNullResult<*>
        // The page may be detached when the reply arrives. In that case nothing is removed and no
        // toast shows.
        val context = owner.context ?: return
        if (result.isSuccess) {
            owner.onImageDeleted(position)
            Toast.makeText(context, R.string.f_image_deleted, Toast.LENGTH_SHORT).show()
        } else {
            // An empty server message falls back to the generic error text.
            Toast.makeText(context, result.message.ifEmpty { context.getString(R.string.f_state_error) }, Toast.LENGTH_SHORT).show()
        }
    }
}
