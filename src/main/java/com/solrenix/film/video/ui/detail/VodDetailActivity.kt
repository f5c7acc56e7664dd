package com.solrenix.film.video.ui.detail

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.api.VodDetailApi
import com.binding.BarrageViews
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.c.ui.arch.XuArchActivity
import com.config.ConfigStore
import com.detail.DetailAdCallback
import com.detail.DetailHost
import com.detail.EpisodePopup
import com.detail.SpeedDialog
import com.detail.SpeedPopup
import com.detail.VodOptionDialog
import com.prinolix.detail.EpisodeListDialog
import com.net.Requests
import com.net.ServiceFactory
import com.prinolix.detail.DanmakuDialog
import com.prinolix.detail.VodDetailFragment
import com.prinolix.detail.VodDetailViewModel
import com.solrenix.film.callback.ClickHandler
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodDanmaku
import com.solrenix.film.video.data.VodDetail
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.widget.component.XuAdPauseView
import com.solrenix.film.video.widget.component.XuVodCompleteView
import com.solrenix.film.video.widget.component.XuVodControlBitrateView
import com.solrenix.film.video.widget.component.XuVodErrorView
import com.solrenix.film.video.widget.component.XuVodPrepareView
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videoplayer.player.VideoView

/**
 * The VOD detail screen (extra "id": the VOD): the player on top with its danmaku (shown over
 * the picture at their play second, sent through the danmaku input), and the detail page below
 * (VodDetailFragment). The player pauses while a TV-link dialog is up and stays paused when the
 * VOD went on to a TV.
 */
class VodDetailActivity : XuArchActivity(R.layout.activity_vod_detail), DetailHost {

    /** Told when the danmaku input shows ([showing]) and when it closes. */
    fun interface DanmakuListener {
        fun onDanmakuInput(showing: Boolean)
    }

    /** Gets the text to send from the danmaku input. */
    fun interface DanmakuActionListener {
        fun onAction(text: String)
    }

    /** Text kept for the danmaku input while [isPending]. */
    var pendingText = ""
    var isPending = false

    val viewModel: VodDetailViewModel by lazy { ViewModelProvider(this).get(VodDetailViewModel::class.java) }

    fun viewModel(): VodDetailViewModel = viewModel

    /** The player's episode and speed lists: side popups in landscape full screen, else a dialog. */
    @JvmField
    val episodePopupLazy: Lazy<EpisodePopup> = lazy { EpisodePopup(this, viewModel) }
    @JvmField
    val speedPopupLazy: Lazy<SpeedPopup> = lazy { SpeedPopup(this) { setSpeed(it) } }
    @JvmField
    val speedDialogLazy: Lazy<SpeedDialog> = lazy { SpeedDialog(this, { controlBar.playSpeed }) { setSpeed(it) } }

    lateinit var videoView: VideoView
    private lateinit var barrage: BarrageViews
    lateinit var controlBar: XuVodControlBitrateView
    private lateinit var titleView: TextView
    private val ticker = Handler(Looper.getMainLooper())
    private var danmaku: List<VodDanmaku> = emptyList()
    private var shownSecond = -1
    private var resumeAfterDialog = false
    private var playingUrl = ""

    private val danmakuDialog by lazy {
        DanmakuDialog(this, DanmakuListener { showing -> onDanmakuInput(showing) }, DanmakuActionListener { sendDanmaku(it) })
    }

    private val tick = object : Runnable {
        override fun run() {
            onTick()
            ticker.postDelayed(this, 1000L)
        }
    }

    override fun initView() {
        titleView = findViewById(R.id.detail_title)
        findViewById<View>(R.id.detail_back).setOnClickListener { onBackPressed() }
        videoView = findViewById(R.id.detail_player)
        barrage = BarrageViews.bind(window.decorView)
        val barrageOn = prefs().getBoolean(KEY_BARRAGE, true)
        controlBar = XuVodControlBitrateView(this).apply {
            listener = DetailAdCallback(this@VodDetailActivity)
            barrageView = barrage.barrageView
            barrageButton.isSelected = barrageOn
        }
        videoView.setVideoController(StandardVideoController(this).apply {
            addControlComponent(XuVodCompleteView(context), XuVodErrorView(context), XuVodPrepareView(context), controlBar, XuAdPauseView(context))
        })
        toggleBarrage(barrageOn, false)
        barrage.barrageView.visibility = if (barrageOn) View.VISIBLE else View.GONE
        val toggleClick = ClickHandler(barrage, this, 7)
        barrage.toggle.setOnClickListener { toggleClick(it) }
        findViewById<View>(R.id.barrage_input).setOnClickListener { showBarrageInput() }
        if (supportFragmentManager.findFragmentById(R.id.detail_content) == null) {
            supportFragmentManager.beginTransaction().replace(R.id.detail_content, VodDetailFragment()).commit()
        }
        viewModel.detailLoaded.observe(this) { showDetail(it) }
        viewModel.episodeChanged.observe(this) { play(it) }
        viewModel.episodeEvent.observe(this) { EpisodeListDialog(this).show() }
        ConfigStore.loadIfMissing()
    }

    private fun showDetail(detail: VodDetail) {
        titleView.text = detail.title
    }

    private fun play(episode: VodEpisodeItem) {
        val url = viewModel.playUrlOf(episode)
        loadDanmaku()
        if (url.isEmpty() || url == playingUrl) return
        playingUrl = url
        videoView.release()
        videoView.setUrl(url)
        videoView.start()
    }

    /** The pre-roll ad is over: the episode plays. */
    fun onAdEnd() {
        if (playingUrl.isNotEmpty() && !videoView.isPlaying) videoView.start()
    }

    /** The player options: speed or episodes ([sidePopup]: as side popups). */
    fun onOptionClick(sidePopup: Boolean) {
        VodOptionDialog(this, "更多", listOf("倍速", "选集"), -1) {
            if (it == 0) controlBar.speedButton.performClick() else controlBar.episodeButton.performClick()
        }.show()
    }

    fun setSpeed(speed: Float) {
        videoView.setSpeed(speed)
        controlBar.setSpeed(speed)
    }

    /** The danmaku views. */
    fun barrageViews(): BarrageViews = barrage

    /**
     * Turns danmaku on ([show]) or off; [save] keeps the choice for the next VODs. The danmaku area
     * itself is shown or hidden (animated) by the toggle's click handler.
     */
    fun toggleBarrage(show: Boolean, save: Boolean) {
        barrage.toggle.isSelected = show
        if (save) prefs().edit().putBoolean(KEY_BARRAGE, show).apply()
    }

    /** Opens the danmaku input. */
    fun showBarrageInput() {
        danmakuDialog.show()
    }

    private fun onDanmakuInput(showing: Boolean) {
        if (showing) pauseForDialog() else resumeAfterDialog()
    }

    private fun sendDanmaku(text: String) {
        val second = viewModel.progress
        val call = api().sendDanmaku(viewModel.movieId, viewModel.currentEpisode, second, text)
        val request = Requests.subscribe(call, Requests.mainScope) { result: XuSimpleNullResult<VodDanmaku> ->
            if (result.isSuccess) {
                val sent = result.data ?: VodDanmaku(content = text, second = second)
                danmaku = danmaku + sent
                if (barrage.toggle.isSelected) addBarrageLine(sent.content)
            } else {
                Toast.makeText(this, result.message, Toast.LENGTH_SHORT).show()
            }
        }
        request.onError = { Toast.makeText(this, it.message ?: "发送失败", Toast.LENGTH_SHORT).show() }
    }

    private fun loadDanmaku() {
        danmaku = emptyList()
        shownSecond = -1
        barrage.barrageView.removeAllViews()
        val call = api().danmaku(viewModel.movieId, viewModel.currentEpisode)
        Requests.subscribe(call, Requests.mainScope) { result: XuSimpleResult<List<VodDanmaku>> ->
            if (result.isSuccess) danmaku = result.data.orEmpty()
        }
    }

    private fun onTick() {
        if (!::videoView.isInitialized) return
        val position = (videoView.currentPosition / 1000L).toInt()
        val duration = (videoView.duration / 1000L).toInt()
        if (duration > 0) {
            viewModel.duration = duration
            viewModel.progress = position
        }
        if (position != shownSecond && barrage.toggle.isSelected) {
            shownSecond = position
            danmaku.filter { it.second == position }.forEach { addBarrageLine(it.content) }
        }
    }

    private fun addBarrageLine(text: String) {
        val lines = barrage.barrageView
        val line = TextView(this).apply {
            this.text = text
            setTextColor(0xFFFFFFFF.toInt())
            setShadowLayer(2f, 1f, 1f, 0xFF000000.toInt())
            gravity = Gravity.START
        }
        lines.addView(line)
        while (lines.childCount > MAX_BARRAGE_LINES) lines.removeViewAt(0)
    }

    override fun onDetailDialogShown(dialog: Dialog) {
        pauseForDialog()
    }

    override fun onDetailDialogClosed(dialog: Dialog, cancelled: Boolean) {
        if (cancelled) {
            resumeAfterDialog()
        } else {
            resumeAfterDialog = false
            Toast.makeText(this, "已在电视上播放", Toast.LENGTH_SHORT).show()
            viewModel.refresh()
        }
    }

    private fun pauseForDialog() {
        if (videoView.isPlaying) {
            resumeAfterDialog = true
            videoView.pause()
        }
    }

    private fun resumeAfterDialog() {
        if (resumeAfterDialog) {
            resumeAfterDialog = false
            videoView.resume()
        }
    }

    override fun onResume() {
        super.onResume()
        ticker.post(tick)
    }

    override fun onPause() {
        ticker.removeCallbacks(tick)
        videoView.pause()
        super.onPause()
    }

    override fun onDestroy() {
        videoView.release()
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (!videoView.onBackPressed()) super.onBackPressed()
    }

    private fun api(): VodDetailApi = ServiceFactory.create(VodDetailApi::class.java)

    private fun prefs() = getSharedPreferences("vod_player", Context.MODE_PRIVATE)

    companion object {
        const val loadMarker = 0

        @JvmField
        val initialFlag = 0

        private const val KEY_BARRAGE = "barrage"
        private const val MAX_BARRAGE_LINES = 4
    }
}
