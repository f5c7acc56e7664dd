package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.melmenix.PlayerProgressListener
import com.melmenix.ThreadViewClickListener
import com.solrenix.film.video.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * The control overlay of a thread video, which plays a clip of its video: from [startPosition] for
 * [duration] ms (to [endPosition]); at the clip's end it starts over. A tap toggles play; the replay
 * and retry buttons replay the clip.
 */
class VideoThreadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    /**
     * Set by attach; null before.
     */
    @JvmField
    var controlWrapper: ControlWrapper? = null

    /** The clip's start, length and end in ms (0 length: the whole video). */
    var startPosition: Int = 0
    /**
     * With duration 0 the bar uses the video's own length; with endPosition not past startPosition
     * the clip never starts over.
     */
    var duration: Int = 0
    var endPosition: Int = 0

    private var progressListener: PlayerProgressListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_video_dk_thread, this, true)
    }

    /**
     * These lookups must come after the first init block: properties and init blocks run in source
     * order, and before the inflate there is nothing to find.
     */
    private val thumbView: ImageView = findViewById(R.id.iv_thumb)
    private val playButton: ImageView = findViewById(R.id.play_btn)
    private val loadingView: ProgressBar = findViewById(R.id.loading)
    private val replayButton: ImageView = findViewById(R.id.iv_replay)
    private val retryButton: View = findViewById(R.id.status_btn)
    private val bottomProgress: ProgressBar = findViewById(R.id.bottom_progress)

    init {
        // Listener kinds: 0 the tap that toggles play, 1 replay, 2 retry.
        setOnClickListener(ThreadViewClickListener(this, 0))
        replayButton.setOnClickListener(ThreadViewClickListener(this, 1))
        retryButton.setOnClickListener(ThreadViewClickListener(this, 2))
    }

    fun setOnProgressListener(listener: PlayerProgressListener) {
        progressListener = listener
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        // All three hidden first, so each state shows only its own.
        loadingView.visibility = GONE
        replayButton.visibility = GONE
        retryButton.visibility = GONE
        when (playState) {
            VideoView.STATE_IDLE -> {
                thumbView.visibility = VISIBLE
                playButton.visibility = VISIBLE
                bottomProgress.progress = 0
            }
            VideoView.STATE_PREPARING, VideoView.STATE_BUFFERING -> loadingView.visibility = VISIBLE
            VideoView.STATE_PREPARED -> {
                // The clip starts at its own start, not at the video's.
                if (startPosition > 0) controlWrapper?.seekTo(startPosition.toLong())
            }
            VideoView.STATE_PLAYING -> {
                thumbView.visibility = GONE
                playButton.visibility = GONE
                // Starts the progress ticks that reach setProgress.
                controlWrapper?.startProgress()
            }
            VideoView.STATE_PAUSED -> playButton.visibility = VISIBLE
            VideoView.STATE_PLAYBACK_COMPLETED -> {
                thumbView.visibility = VISIBLE
                replayButton.visibility = VISIBLE
            }
            VideoView.STATE_ERROR -> {
                playButton.visibility = GONE
                retryButton.visibility = VISIBLE
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {
        progressListener?.onProgress(duration, position)
        // The clip starts over once the player passes its end.
        if (endPosition > startPosition && position >= endPosition) {
            controlWrapper?.seekTo(startPosition.toLong())
            progressListener?.onSeek(false)
            // No bar update on the tick that sends the player back.
            return
        }
        // The bar spans the clip when its length is set, else the whole video.
        val length = if (this.duration > 0) this.duration else duration
        if (length > 0) {
            // In thousandths of the length: start 10000, length 20000, position 15000 gives 5000 *
            // 1000 / 20000 = 250. Long math keeps the product from overflowing Int; before the
            // start the bar shows 0.
            bottomProgress.progress = ((position - startPosition).coerceAtLeast(0) * 1000L / length).toInt()
        }
    }

    override fun onLockStateChanged(isLocked: Boolean) {}
}
