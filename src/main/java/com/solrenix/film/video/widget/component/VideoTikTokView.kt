/*
 * Draws a short-video player overlay that follows the player's state and progress and lets the
 * user seek. The player calls attach first so controlWrapper is set. After that,
 * onPlayStateChanged switches the thumbnail, play, loading, replay and error views, and
 * setProgress copies the position into a seek bar, a thin bottom bar and the time labels. While
 * the user drags, seekTracking blocks progress updates; on release the player seeks, and
 * resumePending makes the next buffered state restart playback. Touches on the progress area
 * expand the seek bar, and a short tap on the view itself performs a click.
 */
package com.solrenix.film.video.widget.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import androidx.annotation.AttrRes

import com.b.bk.BKTextView
import com.melmenix.PlayerProgressListener
import com.melmenix.TikTokViewClickListener
import com.solrenix.film.video.R

import kotlin.math.abs

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

@SuppressLint("ClickableViewAccessibility")
class VideoTikTokView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent, SeekBar.OnSeekBarChangeListener,
    View.OnTouchListener {

    /**
     * Set after a seek from the seek bar. The next STATE_BUFFERED clears it and starts playback if
     * the player is not already playing.
     */
    private var resumePending = false

    /**
     * Assigned by attach and null until then, so every use goes through a safe call and does
     * nothing before attachment.
     */
    @JvmField var controlWrapper: ControlWrapper? = null
    /**
     * Optional receiver for progress ticks, seek direction and seek bar expansion, set through
     * setOnProgressListener.
     */
    private var progressListener: PlayerProgressListener? = null
    //是否为广告
    private var isAdType = false
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch. While it is set, setProgress
     * returns early so ticks don't move the thumb under the user's finger.
     */
    private var seekTracking = false

    /**
     * Down position of the current touch, compared on up against the touch slop to tell a tap from
     * a drag.
     */
    private var touchStartX = 0
    private var touchStartY = 0

    /**
     * Must come before the view lookups below, because Kotlin runs property initializers and init
     * blocks in source order and findViewById needs the inflated layout.
     */
    init {
        LayoutInflater.from(context).inflate(
            R.layout.layout_video_dk_tiktok,
            this,
            true
        )
    }

    private val thumbView: ImageView = findViewById(R.id.iv_thumb)
    private val playButton: ImageView = findViewById(R.id.play_btn)
    private val loadingView: ProgressBar = findViewById(R.id.loading)
    private val replayLayout: LinearLayout = findViewById(R.id.lyt_replay)
    private val replayButton: ImageView = findViewById(R.id.iv_replay)
    private val errorLayout: LinearLayout = findViewById(R.id.lyt_error)
    private val seekBar: SeekBar = findViewById(R.id.seekBar)
    private val bottomProgress: ProgressBar = findViewById(R.id.bottom_progress)
    private val playTimeView: TextView = findViewById(R.id.play_time)
    private val timeLayout: LinearLayout = findViewById(R.id.lyt_time)
    private val totalTimeView: TextView = findViewById(R.id.total_time)
    private val currTimeView: TextView = findViewById(R.id.curr_time)
    private val fullScreenButton: BKTextView = findViewById(R.id.btn_full)

    /**
     * Each click target gets the same listener type with a different integer code, so one handler
     * can tell which view was tapped.
     */
    init {
        setOnClickListener(TikTokViewClickListener(this, 0))
        replayButton.setOnClickListener(TikTokViewClickListener(this, 1 ))
        findViewById<View>(R.id.status_btn).setOnClickListener(
            TikTokViewClickListener(
                this,
                2
            )
        )

        seekBar.setOnSeekBarChangeListener(this)
        // Both the progress container and the seek bar report touches to onTouch, which expands or
        // collapses the bar.
        findViewById<View>(R.id.lyt_progress).setOnTouchListener(this)
        seekBar.setOnTouchListener(this)
    }


    /**
     * Changes only the height in the existing layout params and reassigns them so the view
     * requests a new layout.
     */
    private fun setSeekBarHeight(height: Int) {
        val seekParams = seekBar.layoutParams
        seekParams.height = height
        seekBar.layoutParams = seekParams
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }


    /**
     * Expanded shows the separate current and total time labels and a 14dp bar; collapsed shows
     * the combined label and a 1dp bar. The listener is told after the change when expanding and
     * before it when collapsing.
     */
    fun setSeekBarExpanded(expanded: Boolean) {
        if (expanded) {
            playTimeView.visibility = GONE
            timeLayout.visibility = VISIBLE
            setSeekBarHeight(PlayerUtils.dp2px(context, 14f))
            progressListener?.isChange(true)
        } else {
            progressListener?.isChange(false)
            playTimeView.visibility = VISIBLE
            timeLayout.visibility = GONE
            setSeekBarHeight(PlayerUtils.dp2px(context, 1f))
        }
    }

    @SuppressLint("SwitchIntDef")
    override fun onPlayStateChanged(playState: Int) {
        // Loading, replay and error views are hidden first, so each state only turns on what it
        // needs.
        loadingView.visibility = GONE
        //重置控制器视图
        replayLayout.visibility = GONE
        replayButton.visibility = GONE
        errorLayout.visibility = GONE
        when (playState) {
            // Idle resets both bars to zero and brings the thumbnail back, as completion does for
            // the bars.
            VideoView.STATE_IDLE -> {
                thumbView.visibility = VISIBLE
                bottomProgress.progress = 0
                bottomProgress.secondaryProgress = 0
                seekBar.progress = 0
                seekBar.secondaryProgress = 0
            }
            VideoView.STATE_PREPARING -> loadingView.visibility = VISIBLE
            VideoView.STATE_PREPARED -> {}
            VideoView.STATE_PLAYING -> {
                thumbView.visibility = GONE
                playButton.visibility = GONE
                //开始刷新进度
                controlWrapper?.startProgress()

                // Progress has already been started when this returns early for a missing size.
                // Otherwise the fullscreen button shows only for landscape video: 1920x1080 shows
                // it and 1080x1920 hides it.
                val videoSize = controlWrapper?.getVideoSize() ?: return
                val width = videoSize[0]
                val height = videoSize[1]
                //显示全屏按钮
                fullScreenButton.visibility = if (width > height) VISIBLE else GONE
            }
            VideoView.STATE_PAUSED -> {
                thumbView.visibility = GONE
                playButton.visibility = VISIBLE
            }
            VideoView.STATE_PLAYBACK_COMPLETED -> {
                replayLayout.visibility = VISIBLE
                replayButton.visibility = VISIBLE
                bottomProgress.progress = 0
                bottomProgress.secondaryProgress = 0
                seekBar.progress = 0
                seekBar.secondaryProgress = 0
            }
            VideoView.STATE_BUFFERING -> {
                loadingView.visibility = VISIBLE
                //缓冲的时候不刷新进度
                controlWrapper?.stopProgress()
            }
            VideoView.STATE_BUFFERED -> {
                //开始刷新进度
                controlWrapper?.startProgress()
                // Only the buffering that follows a seek from onStopTrackingTouch restarts
                // playback. The flag is cleared before start so it fires once.
                if (resumePending) {
                    resumePending = false
                    controlWrapper?.takeIf { !it.isPlaying }?.start()
                }
            }
            VideoView.STATE_ERROR -> {
                playButton.visibility = GONE
                errorLayout.visibility = VISIBLE
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {

    }

    override fun setProgress(duration: Int, position: Int) {
        if (seekTracking) return
        // The listener gets the raw values from the player before any scaling.
        progressListener?.let {
            it.onProgress(duration, position)
        }
        seekBar.takeIf { !seekTracking }?.let {
            // A zero or negative duration, as before the length is known, disables seeking instead
            // of dividing by zero.
            if (duration > 0) {
                it.isEnabled = true
                // Scales position to the bar range. For example, position 30000 of duration 120000
                // with a max of 1000 gives 250, and the same value goes to the thin bottom bar.
                val pos = (1.0 * position / duration * seekBar.max).toInt()
                it.progress = pos
                bottomProgress.progress = pos
            } else {
                it.isEnabled = false
            }
            val percent = controlWrapper?.bufferedPercentage ?: 0
            // At 95 percent or more both bars show fully buffered.
            if (percent >= 95) {
                //解决缓冲100%的时候，还有一点点没缓冲的问题
                it.secondaryProgress = seekBar.max
                bottomProgress.secondaryProgress = bottomProgress.max
            } else {
                // Below that, the buffered percentage is multiplied by 10 on both bars, so 40
                // percent becomes 400.
                it.secondaryProgress = percent * 10
                bottomProgress.secondaryProgress = percent * 10
            }
        }
        // The combined label keeps its old text while the duration is not positive.
        playTimeView.takeIf { duration > 0 }?.let {
            it.text =
                PlayerUtils.stringForTime(position) + " / " + PlayerUtils.stringForTime(duration)
        }
        totalTimeView.takeIf { !seekTracking }?.let {
            it.text = PlayerUtils.stringForTime(duration)
        }
        currTimeView.takeIf { !seekTracking }?.let {
            it.text = PlayerUtils.stringForTime(position)
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) {

    }

    override fun onLockStateChanged(isLocked: Boolean) {

    }

    /**
     * Only user drags change the current time label, previewing the target time; the actual seek
     * waits for release.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        controlWrapper?.let {
            if (fromUser) {
                val duration = it.duration
                // For example, duration 120000 and progress 250 of max 1000 gives 30000.
                val newPosition = duration * progress / this.seekBar.max
                currTimeView.text = PlayerUtils.stringForTime(newPosition.toInt())
            }
        }
    }


    /**
     * Stops progress ticks and the auto-hide timer so neither interferes while the thumb is held.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        seekTracking = true
        controlWrapper?.stopProgress()
        controlWrapper?.stopFadeOut()
    }


    override fun onStopTrackingTouch(seekBar: SeekBar) {
        controlWrapper?.let {
            val duration = it.duration
            val newPosition = duration * seekBar.progress / this.seekBar.max
            // Direction is measured against the position before the seek and passed to the
            // listener as forward or backward.
            val forward = newPosition > it.currentPosition
            it.seekTo(newPosition.toInt().toLong())
            progressListener?.onSeek(forward)
            it.startProgress()
            //重新开始隐藏各种toast定时器
            it.startFadeOut()
            resumePending = true
        }
        // Cleared last so progress ticks resume only after the seek has been issued.
        seekTracking = false
    }

    /**
     * Always returns false so the seek bar and the container still handle the touch themselves;
     * this method only toggles expansion.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if ( !isAdType &&R.id.lyt_progress == v.id || R.id.seekBar == v.id) {
            // With a duration below 1, as before the media length is known, the touch is passed on
            // without expanding.
            controlWrapper?.takeIf { it.duration < 1 }?.let { return false }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    setSeekBarExpanded(true)
                }
                MotionEvent.ACTION_UP ->{
                    setSeekBarExpanded(false)
                }
            }
        }
        return false
    }

    /**
     * Claims the down event so this view receives the matching up, where a tap is recognised.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = event.x.toInt()
                touchStartY = event.y.toInt()
                return true
            }
            MotionEvent.ACTION_UP -> {
                //处理点击事件
                val x = event.x.toInt()
                val y = event.y.toInt()
                val absX = abs(x - touchStartX)
                val absY = abs(y - touchStartY)
                // An up event within the touch slop of the down pixel counts as a tap; a longer
                // drag is not treated as a click.
                val slop = ViewConfiguration.get(context).scaledTouchSlop
                if (absX < slop && absY < slop) {
                    // Fires the click listener set in init with code 0.
                    performClick()
                }
            }
        }
        return false
    }

    /**
     * When true, touches on the progress container no longer expand the bar.
     */
    fun setIsAdType(isAd: Boolean){
        this.isAdType = isAd
    }

    fun setOnProgressListener(onProgressListener: PlayerProgressListener) {
        this.progressListener = onProgressListener
    }

}
