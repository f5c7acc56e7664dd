/*
 * Shows a static ad image over the player when playback pauses and hides it in every other play
 * state. The view gets its controller through attach and its ad through setAd; without an ad, or
 * when the ad has no image URL, a pause shows nothing. The image box is 320x180 dp in fullscreen
 * and 250x140 dp otherwise, set both on pause and when the player switches screen mode. In
 * picture-in-picture on Android O and later, all three player callbacks hide the view and log the
 * rejection.
 */
package com.solrenix.film.video.widget.component

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import coil.load
import com.solrenix.film.callback.ViewClickAction
import com.clicks.setClickAction
import com.app.callbacks.ResourceUtils
import com.dimens.dpToPx
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodAd

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * 广告暂停图
 */
class XuAdPauseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    internal var controlWrapper: ControlWrapper? = null
    private var ad: VodAd? = null
    /**
     * Holds the hosting context cast in init. Creating this view from any context that is not an
     * AppCompatActivity throws ClassCastException.
     */
    @JvmField
    val activity: AppCompatActivity
    private val pauseLayout: FrameLayout
    private val pauseImage: ImageView
    /**
     * Pixel sizes computed once in init from dp values: 250x140 for the normal player and 320x180
     * for fullscreen.
     */
    private val adWidth: Int
    private val adHeight: Int
    private val fullScreenWidth: Int
    private val fullScreenHeight: Int

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    @SuppressLint("SwitchIntDef")
    override fun onPlayStateChanged(playState: Int) {
        val context = context
        // Picture-in-picture exists from Android O, so the check is guarded by API level. While in
        // that mode the ad stays hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context is Activity && context.isInPictureInPictureMode) {
            ResourceUtils.log("PIP reject:AdPause")
            visibility = GONE
            return
        }
        when (playState) {
            // Only a pause with an ad item and a non-empty image URL shows anything; otherwise
            // visibility is left as it was.
            VideoView.STATE_PAUSED -> ad?.adItem()?.let {
                val url = it.imageStatic().imageUrl()
                if (!url.isNullOrEmpty()) {
                    // The size is taken from the current screen mode here because the player may
                    // already be fullscreen when the pause arrives.
                    if (controlWrapper?.isFullScreen == true) {
                        val params = pauseLayout.layoutParams
                        params.width = fullScreenWidth
                        params.height = fullScreenHeight
                        pauseLayout.layoutParams = params
                    } else {
                        val params = pauseLayout.layoutParams
                        params.width = adWidth
                        params.height = adHeight
                        pauseLayout.layoutParams = params
                    }
                    visibility = VISIBLE
                    pauseImage.setClickAction(ViewClickAction(it, 3, it.getUrl(), this))
                    pauseImage.load(it.imageStatic().imageUrl()) {
                        // A failed image load hides the view again, so no empty box is left over
                        // the player.
                        listener(onError = { _, _ -> visibility = GONE })
                    }
                }
            }
            else -> visibility = GONE
        }
    }

    override fun onLockStateChanged(isLocked: Boolean) {

    }

    override fun onPlayerStateChanged(playerState: Int) {
        val context = context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context is Activity && context.isInPictureInPictureMode) {
            ResourceUtils.log("PIP reject:AdPause")
            visibility = GONE
            return
        }
        val params = pauseLayout.layoutParams
        // States other than fullscreen and normal leave the size unchanged.
        when (playerState) {
            VideoView.PLAYER_FULL_SCREEN -> {
                params.width = fullScreenWidth
                params.height = fullScreenHeight
                pauseLayout.layoutParams = params
            }
            VideoView.PLAYER_NORMAL -> {
                params.width = adWidth
                params.height = adHeight
                pauseLayout.layoutParams = params
            }
        }
    }

    override fun setProgress(duration: Int, position: Int) {


    }

    override fun onVisibilityChanged(isVisible: Boolean, animation: Animation?) {
        val context = context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context is Activity && context.isInPictureInPictureMode) {
            ResourceUtils.log("PIP reject:AdPause")
            visibility = GONE
        }
    }

    fun setAd(ad: VodAd) {
        this.ad = ad
    }

    /**
     * Assigns the vals declared above without initializers. The view starts hidden until a pause
     * shows it, and the close button only hides it, so the next pause can show it again.
     */
    init {
        visibility = GONE
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_dk_ad_pause, this, true)
        pauseLayout = findViewById(R.id.lyt_pause)
        pauseImage = findViewById(R.id.pause_img)
        findViewById<ImageView>(R.id.pause_close).setClickAction { this.visibility = GONE }
        this.activity = context as AppCompatActivity
        adWidth = resources.dpToPx(250).toInt()
        adHeight = resources.dpToPx(140).toInt()
        fullScreenWidth = resources.dpToPx(320).toInt()
        fullScreenHeight = resources.dpToPx(180).toInt()
    }
}
