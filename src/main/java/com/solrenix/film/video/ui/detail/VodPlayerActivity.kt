package com.solrenix.film.video.ui.detail

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.solrenix.film.video.R
import xyz.doikki.videoplayer.player.VideoView

/**
 * The full-screen VOD player: plays the address of the `url` extra in a DKPlayer VideoView, with
 * the episode list beside it (`itemNumber` episodes, extra `episodes`).
 */
class VodPlayerActivity : AppCompatActivity() {
    /** The views of layout activity_vod_player. */
    class ViewBinding(root: View) {
        val videoView: VideoView = root.findViewById(R.id.video_view)
        val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    }

    /** The episode list's size. */
    class ListState(val itemNumber: Int)

    private lateinit var viewBinding: ViewBinding
    private var listState = ListState(0)

    /** The player, once the screen is created. */
    var player: VideoView? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vod_player)
        viewBinding = ViewBinding(findViewById(android.R.id.content))
        listState = ListState(intent.getIntExtra("episodes", 0))
        val videoView = viewBinding.videoView
        player = videoView
        intent.getStringExtra("url")?.takeIf { it.isNotEmpty() }?.let {
            videoView.setUrl(it)
            videoView.start()
        }
    }

    fun getViewBinding(): ViewBinding = viewBinding

    fun getListState(): ListState = listState

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onDestroy() {
        player?.release()
        super.onDestroy()
    }
}
