package com.channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adapter.BinderAdapter
import com.api.HomeApi
import com.c.data.XuSimpleResult
import com.net.Requests
import com.net.ServiceFactory
import com.solrenix.film.callback.AppInitAction
import com.solrenix.film.video.data.VodBlock
import retrofit2.Call

/**
 * A channel page of the home tabs (the channel in argument "sub"): the channel's home blocks from
 * the server, shown by the feed adapter that AppInitAction [adapterKind] builds (the row types
 * start-up registered); a block with a url opens it. The other channel pages and the discover
 * pages are this page with their own adapter kind and request.
 */
open class ChannelFragment(private val adapterKind: Int = 10) : Fragment() {
    /**
     * Built once per fragment on first use. A recreated view gets the same adapter and the items
     * it already holds.
     */
    val adapter: BinderAdapter by lazy { AppInitAction(adapterKind).invoke() as BinderAdapter }

    /** The request of the page's blocks. */
    protected open fun blocks(api: HomeApi): Call<XuSimpleResult<List<VodBlock>>> =
        api.homeBlocks(requireArguments().getString("sub").orEmpty())

    /**
     * The list is built in code, with the lazily made adapter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            it.adapter = adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The request belongs to the view's lifecycle. A missing "sub" argument requests channel
        // "".
        Requests.subscribe(blocks(ServiceFactory.create(HomeApi::class.java)), viewLifecycleOwner.lifecycleScope) {
            // A reply with null data shows an empty list.
            adapter.submit(it.data.orEmpty())
        }
    }
}
