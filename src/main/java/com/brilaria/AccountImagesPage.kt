/*
 * Shows an account's images in a three-column grid, using a bare RecyclerView as the whole view.
 * Once the view exists, reload fetches the list for the account's id and replaces the shared
 * images list that the adapter reads. Each holder's delete button gets one ClickDispatcher with
 * this page, the holder and deleteMode. After the server confirms a delete, onImageDeleted removes
 * that entry locally. readOnly and account must be set before the view is created; with a null
 * account nothing loads.
 */
package com.brilaria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.api.ImageApi
import com.b.rv.itemtype.ItemHolder
import com.hkanC300000V250826.T120704.R
import com.net.Requests
import com.net.ServiceFactory
import com.solrenix.film.callback.ClickDispatcher
import com.solrenix.film.sb.data.ItemAccountImg
import com.solrenix.film.sb.data.TradeAccount

/**
 * The images of a payout account ([account]) in a grid. Unless [readOnly], each has a delete
 * button, which runs ClickDispatcher case [deleteMode] (an account that can't be edited keeps its
 * images).
 */
abstract class AccountImagesPage(private val deleteMode: Int) : Fragment() {
    /**
     * Read on every bind, so a later change takes effect only after the items are rebound.
     */
    @JvmField
    var readOnly: Boolean = false

    @JvmField
    var account: TradeAccount? = null

    @JvmField
    val images: MutableList<ItemAccountImg> = ArrayList()

    @JvmField
    val adapter: RecyclerView.Adapter<ItemHolder> = ImagesAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).also {
            it.layoutManager = GridLayoutManager(inflater.context, 3)
            it.adapter = adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reload()
    }

    /** Loads the account's images again. */
    fun reload() {
        val id = account?.id ?: return
        // Uses the view's lifecycle owner, which is unavailable while the fragment has no view, so
        // this must run only while the view exists.
        Requests.subscribe(ServiceFactory.create(ImageApi::class.java).list(id), viewLifecycleOwner.lifecycleScope) { result ->
            if (!result.isSuccess) throw IllegalStateException(result.message)
            // Clears first so the list is replaced, not appended; null data leaves an empty grid.
            images.clear()
            images.addAll(result.data.orEmpty())
            adapter.notifyDataSetChanged()
        }
    }

    /** The image at [position] was deleted on the server. */
    fun onImageDeleted(position: Int) {
        // Ignores a stale position, such as 5 when a reload left only 3 images.
        if (position !in images.indices) return
        images.removeAt(position)
        adapter.notifyItemRemoved(position)
    }

    private inner class ImagesAdapter : RecyclerView.Adapter<ItemHolder>() {
        override fun getItemCount() = images.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            val holder = ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.f_item_account_image, parent, false))
            // The listener is tied to the holder, not to a position, so one listener serves
            // whichever image the holder shows later.
            holder.itemView.findViewById<View>(R.id.f_account_image_delete)
                .setOnClickListener(ClickDispatcher(this@AccountImagesPage, holder, deleteMode))
            return holder
        }

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            // An empty path is passed to the loader as null rather than as an empty string.
            holder.itemView.findViewById<ImageView>(R.id.f_account_image).load(images[position].imagePath.ifEmpty { null })
            holder.itemView.findViewById<View>(R.id.f_account_image_delete).visibility = if (readOnly) View.GONE else View.VISIBLE
        }
    }
}
