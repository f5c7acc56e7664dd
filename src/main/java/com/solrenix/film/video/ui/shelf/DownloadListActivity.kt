package com.solrenix.film.video.ui.shelf

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.ZXu.Ucu
import com.bindings.ActivityBindings
import com.c.ui.arch.XuArchActivity
import com.databinding.ActivityDownloadListBinding
import com.extras.IntentExtra
import com.loadstate.LoadState
import com.loadstate.LoadStateBuilder
import com.solrenix.film.video.R
import java.io.File
import kotlin.reflect.KProperty

/**
 * The downloaded episodes of a VOD (extras "id" and "title"): the files the detail screen's
 * download sheet saved in the app's "Download/vod/<id>" folder; a tap opens one in a video
 * player, a long tap deletes it.
 */
class DownloadListActivity : XuArchActivity(R.layout.activity_download_list) {
    private val id: String by IntentExtra("")
    private val title: String by IntentExtra("")

    val viewBinding: ActivityDownloadListBinding by lazy {
        ActivityBindings.bind(this, "contentView()", ActivityDownloadListBinding::class.java)
    }

    private val loadState: LoadState by lazy { LoadStateBuilder().attachView(viewBinding.contentLayout) }

    private val adapter = Ucu(com.jb3.Ucu(File::class.java, android.R.layout.simple_list_item_1) { view, file ->
        (view as TextView).text = file.nameWithoutExtension
        view.setOnClickListener { play(file) }
        view.setOnLongClickListener {
            if (file.delete()) loadData(true)
            true
        }
    })

    override fun initView() {
        viewBinding.toolbar.title = title.ifEmpty { getString(R.string.g_download_title) }
        viewBinding.toolbar.setNavigationOnClickListener { finish() }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
    }

    override fun loadData(refresh: Boolean) {
        val folder = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "vod/$id")
        val files = folder.listFiles()?.filter { it.isFile }?.sortedBy { it.name }.orEmpty()
        adapter.submit(files)
        if (files.isEmpty()) loadState.showEmpty() else loadState.showContent()
    }

    private fun play(file: File) {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "video/*")
        try {
            startActivity(intent)
        } catch (e: RuntimeException) {
            Toast.makeText(this, "没有可以播放的应用", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /** The screen's delegated properties, in declaration order. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(DownloadListActivity::id, DownloadListActivity::title)
    }
}
