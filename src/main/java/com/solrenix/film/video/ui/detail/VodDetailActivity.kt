package com.solrenix.film.video.ui.detail

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.api.VodDetailApi
import com.binding.BarrageViews
import com.bradanix.DispatchRunnable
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
import com.marketing.MarketingStore
import com.player.PlayerSettings
import com.prinolix.detail.EpisodeListDialog
import com.net.Requests
import com.net.ServiceFactory
import com.prinolix.detail.DanmakuDialog
import com.prinolix.detail.SettingPopup
import com.prinolix.detail.SourcePopup
import com.prinolix.detail.VodDetailFragment
import com.prinolix.detail.VodDetailViewModel
import com.router.Router
import com.solrenix.film.callback.ClickHandler
import com.solrenix.film.video.R
import com.report.LogReporter
import com.solrenix.film.video.data.VodAd
import com.solrenix.film.video.data.VodDanmaku
import com.solrenix.film.video.data.VodDanmakuList
import com.solrenix.film.video.data.VodDetail
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.widget.component.XuAdPauseView
import com.solrenix.film.video.widget.component.XuAdStartView
import com.solrenix.film.video.widget.component.XuVodCompleteView
import com.solrenix.film.video.widget.component.XuVodControlBitrateView
import com.solrenix.film.video.widget.component.XuVodErrorView
import com.solrenix.film.video.widget.component.XuVodPrepareView
import com.solrenix.film.video.widget.component.XuVodTipView
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videoplayer.player.VideoView

/**
 * The VOD detail screen (extra "id": the VOD): the player on top with its danmaku (shown over
 * the picture at their play second by XuVodDanmakuView, sent through the danmaku input), the start
 * and pause ads of the marketing placements "vodStart" and "vodPause", and the detail page below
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

    /** The landscape full-screen player's settings and play sources, side popups. */
    @JvmField
    val settingPopupLazy: Lazy<SettingPopup> = lazy { SettingPopup(this) }
    @JvmField
    val sourcePopupLazy: Lazy<SourcePopup> = lazy { SourcePopup(this) { detailFragment().switchSource(it) } }

    lateinit var videoView: VideoView
    private lateinit var barrage: BarrageViews
    lateinit var controlBar: XuVodControlBitrateView
    private lateinit var titleView: TextView
    private lateinit var tipView: XuVodTipView
    lateinit var adStartView: XuAdStartView
    /**
     * On the main looper; tick runs once a second between onResume and onPause.
     */
    private val ticker = Handler(Looper.getMainLooper())
    private var resumeAfterDialog = false
    private var playingUrl = ""
    private var adShown = false

    private val danmakuDialog by lazy {
        DanmakuDialog(this, DanmakuListener { showing -> onDanmakuInput(showing) }, DanmakuActionListener { sendDanmaku(it) })
    }

    private val tick = object : Runnable {
        override fun run() {
            onTick()
            // Posts itself again every 1000 ms until onPause removes it.
            ticker.postDelayed(this, 1000L)
        }
    }

    override fun initView() {
        titleView = findViewById(R.id.detail_title)
        findViewById<View>(R.id.detail_back).setOnClickListener { onBackPressed() }
        videoView = findViewById(R.id.detail_player)
        barrage = BarrageViews.bind(window.decorView)
        // Danmaku are on unless the user saved them off.
        val barrageOn = prefs().getBoolean(KEY_BARRAGE, true)
        controlBar = XuVodControlBitrateView(this).apply {
            listener = DetailAdCallback(this@VodDetailActivity)
            barrageView = barrage.barrageView
            barrageButton.isSelected = barrageOn
        }
        tipView = findViewById(R.id.vod_tip)
        adStartView = findViewById(R.id.ad_start)
        adStartView.adCallback = DetailAdCallback(this)
        val pauseAd = XuAdPauseView(this)
        // Only a placement present at initView is used; nothing set later reaches this pause ad.
        MarketingStore.placements["vodPause"]?.let { pauseAd.setAd(VodAd(it.id, it.items)) }
        videoView.setVideoController(StandardVideoController(this).apply {
            addControlComponent(XuVodCompleteView(context), XuVodErrorView(context), XuVodPrepareView(context), controlBar, pauseAd)
            addControlComponent(barrage.barrageView, true)
        })
        // save is false: the stored choice is only applied here, not written again.
        toggleBarrage(barrageOn, false)
        barrage.barrageView.visibility = if (barrageOn) View.VISIBLE else View.GONE
        val toggleClick = ClickHandler(barrage, this, 7)
        barrage.toggle.setOnClickListener { toggleClick(it) }
        findViewById<View>(R.id.barrage_input).setOnClickListener { showBarrageInput() }
        // Only on the first creation. After a recreation the restored fragment stays, and no
        // second one replaces it.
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
        // Runs before the url check, so every episode change reloads its danmaku even when the url
        // is empty or unchanged.
        loadDanmaku()
        // An empty url plays nothing. The url already playing is not restarted.
        if (url.isEmpty() || url == playingUrl) return
        playingUrl = url
        // Reported only when a new url starts.
        LogReporter.instance.upload(mapOf("vodId" to viewModel.movieId, "siteId" to viewModel.siteId, "episode" to episode.index), 3)
        // The old stream is released before the new url is set.
        videoView.release()
        videoView.setUrl(url)
        // The head of each episode is skipped as the player settings say.
        if (PlayerSettings.headSkip > 0) {
            // headSkip is in seconds and the player takes milliseconds: 90 gives 90000.
            videoView.skipPositionWhenPlay(PlayerSettings.headSkip * 1000)
            tipView.showTip(getString(R.string.v_tip_head_skip))
        }
        // Before the first play of the screen the start ad shows, and the episode waits for its end.
        val ad = MarketingStore.placements["vodStart"]?.items?.firstOrNull()
        // adShown is set once per screen, so only the first episode with a url waits for the ad;
        // later ones start at once. onAdEnd starts the waiting one.
        if (!adShown && ad != null) {
            adShown = true
            adStartView.show(ad)
            return
        }
        videoView.start()
    }

    /** The pre-roll ad is over: the episode plays. */
    fun onAdEnd() {
        // A tap on the countdown ends the ad before its countdown does: that ends no second time.
        adStartView.countdownJob?.cancel()
        // The ad can end before any url was set, or after playback began; neither starts the
        // player.
        if (playingUrl.isNotEmpty() && !videoView.isPlaying) videoView.start()
    }

    /**
     * The player's "more": in landscape full screen ([sidePopup]) the settings popup, else the options
     * speed, episodes, casting to a TV and the player screen.
     */
    fun onOptionClick(sidePopup: Boolean) {
        if (sidePopup) {
            settingPopupLazy.value.refreshAndShow(window.decorView)
            return
        }
        // The index follows this list's order: 0 speed, 1 episodes, 2 cast, and any other the
        // player screen.
        VodOptionDialog(this, "更多", listOf("倍速", "选集", "投屏", "播放器"), -1) {
            when (it) {
                0 -> controlBar.speedButton.performClick()
                1 -> controlBar.episodeButton.performClick()
                // The cast route gets the url in play and the shown title.
                2 -> open(Uri.Builder().path("vod/cast").appendQueryParameter("url", playingUrl)
                    .appendQueryParameter("title", titleView.text.toString()).build())
                else -> open(Uri.parse("vod/player?id=${viewModel.movieId}"))
            }
        }.show()
    }

    /** The play sources: a side popup in landscape full screen ([sidePopup]), else the detail page's sheet. */
    fun onSourceClick(sidePopup: Boolean) {
        if (sidePopup) {
            sourcePopupLazy.value.showWithSources(window.decorView, viewModel.getSources())
        } else {
            detailFragment().showSourceSheet()
        }
    }

    private fun open(route: Uri) = Router.navigate(this, route, Bundle())

    private fun detailFragment() = supportFragmentManager.findFragmentById(R.id.detail_content) as VodDetailFragment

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
        // progress is updated by the one-second tick, so the danmaku's second may be up to a
        // second behind the picture.
        val second = viewModel.progress
        val call = api().sendDanmaku(viewModel.movieId, viewModel.currentEpisode, second, text)
        val request = Requests.subscribe(call, Requests.mainScope) { result: XuSimpleNullResult<VodDanmaku> ->
            if (result.isSuccess) {
                // When the server answers with no danmaku, one made from the text and second is
                // shown.
                barrage.barrageView.add(result.data ?: VodDanmaku(content = text, second = second))
            } else {
                Toast.makeText(this, result.message, Toast.LENGTH_SHORT).show()
            }
        }
        request.onError = { Toast.makeText(this, it.message ?: "发送失败", Toast.LENGTH_SHORT).show() }
    }

    private fun loadDanmaku() {
        val view = barrage.barrageView
        // Emptied first, so the previous episode's danmaku do not show while loading. A failed
        // load leaves the list empty.
        view.setDanmakuList(VodDanmakuList(emptyList()))
        val call = api().danmaku(viewModel.movieId, viewModel.currentEpisode)
        Requests.subscribe(call, Requests.mainScope) { result: XuSimpleResult<List<VodDanmaku>> ->
            if (result.isSuccess) view.post(DispatchRunnable(view, VodDanmakuList(result.data.orEmpty()), 3))
        }
    }

    private fun onTick() {
        // Guards a tick that comes before initView set videoView.
        if (!::videoView.isInitialized) return
        // Milliseconds to whole seconds: 65400 gives 65.
        val position = (videoView.currentPosition / 1000L).toInt()
        val duration = (videoView.duration / 1000L).toInt()
        // Before the media is ready the duration is 0, and the stored progress is left as it was.
        if (duration > 0) {
            viewModel.duration = duration
            viewModel.progress = position
        }
    }

    override fun onDetailDialogShown(dialog: Dialog) {
        pauseForDialog()
    }

    override fun onDetailDialogClosed(dialog: Dialog, cancelled: Boolean) {
        // A cancelled dialog resumes only if it was the one that paused playback.
        if (cancelled) {
            resumeAfterDialog()
        } else {
            // The VOD went on to a TV. The flag is cleared so no later close resumes the phone
            // player.
            resumeAfterDialog = false
            Toast.makeText(this, "已在电视上播放", Toast.LENGTH_SHORT).show()
            viewModel.refresh()
        }
    }

    private fun pauseForDialog() {
        if (videoView.isPlaying) {
            // Only a player that was playing is marked, so one the user paused stays paused after
            // the dialog.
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
        // Paused here but not resumed in onResume; the user starts it again.
        videoView.pause()
        super.onPause()
    }

    override fun onDestroy() {
        videoView.release()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The player takes back first, for example to leave full screen. Only when it does not
        // does the screen close.
        if (!videoView.onBackPressed()) super.onBackPressed()
    }

    private fun api(): VodDetailApi = ServiceFactory.create(VodDetailApi::class.java)

    /**
     * A private file; it holds the danmaku choice under KEY_BARRAGE.
     */
    private fun prefs() = getSharedPreferences("vod_player", Context.MODE_PRIVATE)

    companion object {
        private const val KEY_BARRAGE = "barrage"
    }
}
