package com.solrenix.film.video.ui.thread

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.api.ThreadApi
import com.bradanix.ThreadVideoPageChangeCallback
import com.bradanix.VideoPlayStateListener
import com.databinding.ActivityVideoDetailBinding
import com.extras.IntentExtra
import com.net.ServiceFactory
import com.outline.RouteHelper
import com.router.Router
import com.player.PlayerFactory
import com.player.PlayerSetup
import com.request.RequestLauncher
import com.solrenix.film.callback.ContentAdapter
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadVideoDetail
import com.solrenix.film.video.widget.controller.VideoTikTokController
import com.thread.ThreadVideoHolder
import xyz.doikki.videoplayer.player.VideoView

/**
 * The videos of thread [id] (route thread/video), one page each; the page in view plays its clip in
 * the shared player. The toolbar's "comments" opens the thread's comments.
 */
class ThreadVideoActivity : AppCompatActivity() {
    /**
     * The pager's pages, in page order; the list is empty until the thread's videos arrive, then
     * appended once.
     */
    @JvmField
    val videoDetails = ArrayList<ThreadVideoDetail>()

    /** The player of the page in view, if one is playing. */
    @JvmField
    var videoView: VideoView? = null

    /** The vertical pager of the thread's videos (the short-video screen's layout). */
    val binding by lazy { ActivityVideoDetailBinding.bind(layoutInflater.inflate(R.layout.activity_video_detail, null)) }

    /** The page in view. */
    @JvmField
    var currentPosition = 0

    /**
     * The thread's id from the intent; "" when the extra is missing.
     */
    private val id: String by IntentExtra("")

    private val controller by lazy { VideoTikTokController(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.menu.add(R.string.k_comments).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        binding.toolbar.setOnMenuItemClickListener {
            // Encoding keeps an id holding "&" or "?" from splitting the query.
            val uri = Uri.parse("thread/comments?id=" + Uri.encode(id))
            Router.navigate(this, uri, Bundle(), null, RouteHelper.toRequest(uri, "parse(...)"))
            true
        }
        // The adapter holds this same list, so appending to it and notifying is enough to show new
        // pages.
        binding.viewPager.adapter = ContentAdapter(1, videoDetails)
        binding.viewPager.registerOnPageChangeCallback(ThreadVideoPageChangeCallback(this))
        // One player for all pages; playVideoAt moves it into the page in view.
        videoView = VideoView(this).apply {
            addOnStateChangeListener(VideoPlayStateListener(this@ThreadVideoActivity))
            setVideoController(controller)
            setPlayerFactory(PlayerFactory(0))
        }
        RequestLauncher.launch(ServiceFactory.create(ThreadApi::class.java).videos(id), this) { reply ->
            videoDetails.addAll(reply.data.orEmpty())
            binding.viewPager.adapter?.notifyDataSetChanged()
            // Posted because the new pages are laid out only after this frame; called at once,
            // playVideoAt would find no holder for the page and play nothing.
            binding.viewPager.post { playVideoAt(currentPosition) }
        }
    }

    /** Moves the shared player into the page at [position] and plays its clip there. */
    fun playVideoAt(position: Int) {
        val player = videoView ?: return
        // No clip before the list is filled or past its end.
        val detail = videoDetails.getOrNull(position) ?: return
        // A ViewPager2's first child is its RecyclerView.
        val pages = binding.viewPager.getChildAt(0) as RecyclerView
        for (i in 0 until pages.childCount) {
            // Only pages now laid out are searched; if the page isn't bound, nothing plays and
            // currentPosition is left as it was.
            val holder = pages.getChildAt(i).tag as? ThreadVideoHolder ?: continue
            if (holder.index != position) continue
            // Stops the clip the player last had before it takes the new URL.
            player.release()
            PlayerSetup.prepare(player)
            player.setUrl(detail.playUrl)
            controller.addControlComponent(holder.tikTokView, true)
            holder.container.addView(player, 0)
            player.start()
            // Updated only once a page was found and its clip started.
            currentPosition = position
            return
        }
    }

    override fun onPause() {
        super.onPause()
        videoView?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView?.release()
    }
}
