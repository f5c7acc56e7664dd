package com.solrenix.film.video.ui.detail

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.detail.EpisodeDialog
import com.detail.EpisodePopup
import com.detail.PlayerControlCallback
import com.detail.SpeedDialog
import com.detail.SpeedPopup
import com.prinolix.detail.VodDetailViewModel
import com.solrenix.film.callback.ClickHandler
import com.solrenix.film.video.widget.component.XuVodControlView
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videoplayer.player.BaseVideoView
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
    /**
     * Size 0 until onCreate reads the "episodes" extra, which also gives 0 when it is absent.
     */
    private var listState = ListState(0)

    val viewModel: VodDetailViewModel by lazy { ViewModelProvider(this).get(VodDetailViewModel::class.java) }

    fun viewModel(): VodDetailViewModel = viewModel

    /** Whether the player is in full screen, where the episode and speed lists are side popups. */
    @JvmField
    var fullScreen = false

    @JvmField
    val episodePopupLazy: Lazy<EpisodePopup> = lazy { EpisodePopup(this, viewModel) }
    @JvmField
    val episodeDialogLazy: Lazy<EpisodeDialog> = lazy { EpisodeDialog(this, viewModel) }
    /**
     * Lazy, because controlView is set only in onCreate. Reading either speed list before then
     * fails the lateinit.
     */
    @JvmField
    val speedPopupLazy: Lazy<SpeedPopup> = lazy { SpeedPopup(this, ClickHandler(this, controlView, 9)) }
    @JvmField
    val speedDialogLazy: Lazy<SpeedDialog> = lazy { SpeedDialog(this, { controlView.playSpeed }, ClickHandler(this, controlView, 9)) }

    lateinit var controlView: XuVodControlView

    /** The player, once the screen is created. */
    var player: VideoView? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vod_player)
        // The layout's views are found from the content root.
        viewBinding = ViewBinding(findViewById(android.R.id.content))
        listState = ListState(intent.getIntExtra("episodes", 0))
        val videoView = viewBinding.videoView
        player = videoView
        controlView = XuVodControlView(this).apply {
            host = PlayerControlCallback(this@VodPlayerActivity)
            addPlayerButtons()
        }
        videoView.setVideoController(StandardVideoController(this).apply { addControlComponent(controlView) })
        videoView.addOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayerStateChanged(playerState: Int) {
                // Any state but full screen sets false, so the lists go back to the dialog form.
                fullScreen = playerState == VideoView.PLAYER_FULL_SCREEN
            }
        })
        viewModel.episodeChanged.observe(this) { episode ->
            viewModel.playUrlOf(episode).takeIf { it.isNotEmpty() }?.let { videoView.release(); videoView.setUrl(it); videoView.start() }
        }
        // Without a non-empty "url" extra nothing plays until an episode is chosen.
        intent.getStringExtra("url")?.takeIf { it.isNotEmpty() }?.let {
            videoView.setUrl(it)
            videoView.start()
        }
    }

    fun getViewBinding(): ViewBinding = viewBinding

    /** Before the next episode: the one in play stops. */
    fun prepareNextEpisode() {
        player?.release()
    }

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
