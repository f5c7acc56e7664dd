/*
 * Lists a VOD's downloaded episodes from MediaHelper, each by its episode title in a one-line row.
 * initView sets up the toolbar and list, and loadData reads the downloads again from the start on
 * each call. The binding and load state are created lazily on first use.
 */
package com.solrenix.film.video.ui.shelf

import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.adapter.SingleRowTypeAdapter
import com.app.media.MediaHelper
import com.bindings.ActivityBindings
import com.c.data.VodDownloadItem
import com.c.ui.arch.XuArchActivity
import com.databinding.ActivityDownloadListBinding
import com.extras.IntentExtra
import com.loadstate.LoadState
import com.router.Router
import com.solrenix.film.callback.UiFunction0
import com.solrenix.film.video.R

/**
 * Route "video/download_list" (a row of the shelf's download page): the finished episode downloads
 * of a VOD (extras "id" and "title", MediaHelper.getVodDownloads); a tap opens the VOD.
 */
class DownloadListActivity : XuArchActivity(R.layout.activity_download_list) {
    /**
     * Both extras read as "" when absent.
     */
    private val id: String by IntentExtra("")
    private val title: String by IntentExtra("")

    val viewBinding: ActivityDownloadListBinding by lazy {
        ActivityBindings.bind(this, "contentView()", ActivityDownloadListBinding::class.java)
    }

    @Suppress("UNCHECKED_CAST")
    private val loadState: LoadState by lazy(UiFunction0(this, 25) as () -> LoadState)

    private val adapter = SingleRowTypeAdapter(com.rvtype.LayoutRowType(VodDownloadItem::class.java, android.R.layout.simple_list_item_1) { view, item ->
        (view as TextView).text = item.episodeTitle
        // The route uses the tapped item's own id, not this screen's id extra.
        view.setOnClickListener { Router.navigate(this, Uri.parse("vod/detail?id=${item.id}"), Bundle()) }
    })

    override fun initView() {
        // An empty title extra falls back to the default download title.
        viewBinding.toolbar.title = title.ifEmpty { getString(R.string.g_download_title) }
        viewBinding.toolbar.setNavigationOnClickListener { finish() }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
    }

    override fun loadData(refresh: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val items = MediaHelper.getVodDownloads(this, id) as List<VodDownloadItem>
        adapter.submit(items)
        // The list is submitted even when empty, so old rows are cleared before the empty state
        // shows.
        if (items.isEmpty()) loadState.showEmpty() else loadState.showContent()
    }
}
