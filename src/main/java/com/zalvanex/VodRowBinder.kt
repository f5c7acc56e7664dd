package com.zalvanex

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.b.rv.itemtype.ItemHolder
import com.router.Router
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodBlock

/**
 * Binds a home-feed row laid out from a layout: sets the click handler when one is given (else a
 * tap opens the block's url, if it has one), then shows the block's title. itemId is the id under
 * which the row's layout takes the item.
 */
abstract class VodRowBinder(
    private val onClick: ((ItemHolder, Any?) -> Unit)?,
    val itemId: Int
) : (ItemHolder, Any?) -> Unit {
    override fun invoke(holder: ItemHolder, item: Any?) {
        val click = onClick
        val block = item as VodBlock
        // The listener is set on every bind, so a recycled row never keeps the last block's click.
        // With no handler and no url, the listener is cleared.
        holder.itemView.setOnClickListener(when {
            click != null -> View.OnClickListener { click(holder, item) }
            block.url.isNotEmpty() -> View.OnClickListener { Router.navigate(it.context, Uri.parse(block.url), Bundle()) }
            else -> null
        })
        // The row's layout must hold a TextView with id tv_title, or this throws.
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = block.title
    }
}
