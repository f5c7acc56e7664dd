package com.prinolix.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.api.VodDetailApi
import com.app.service.ApiRequest
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.net.Requests
import com.net.ServiceFactory
import com.solrenix.film.video.data.VodDetail
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.data.VodMovieReviewItem
import com.solrenix.film.video.data.VodPlaySourcesItem
import retrofit2.Call

/**
 * The VOD detail screen's state, shared by the screen and its pages: the VOD ([movieId], the
 * screen's extra "id") with its play sources, episodes and reviews as the server sent them, the
 * source and episode in play, how far it was watched, and the user's favourite and subscription.
 */
class VodDetailViewModel(handle: SavedStateHandle) : ViewModel() {
    val movieId: String = handle.get<Any>("id")?.toString() ?: ""

    /** The episode in play: its id, the source's site, the album and part ids. */
    var videoId = ""
        private set
    var siteId = ""
        private set
    var aid = ""
        private set
    var partId = ""
        private set

    /** The episode in play, counted from 1 (0: none yet). */
    var currentEpisode = 0
        private set

    /** Length and position in play, in seconds (set by the player). */
    var duration = 0
    var progress = 0

    /** The text shown when a region-limited source is picked ("" for the built-in one). */
    var regionLimitTip = ""
        private set

    @JvmField
    var vodDetail: VodDetail? = null

    /** For the player's episode list: the source in play's name and tag, the place of the episode in play. */
    @JvmField
    var siteName = ""
    @JvmField
    var sourceTag = ""
    @JvmField
    var episodeIndex = 0

    /** Asks the screen for the episode list. */
    @JvmField
    val episodeEvent = MutableLiveData<Any>()

    private var sources: List<VodPlaySourcesItem> = emptyList()
    private var favorite = false
    private var subscribed = false

    /** Posted when the server's view limit stops the VOD and gives no link. */
    val limitEvent = MutableLiveData<Any>()
    private val _currentIndex = MutableLiveData<Int>()
    private val _detailLoaded = MutableLiveData<VodDetail>()
    private val _reviews = MutableLiveData<List<VodMovieReviewItem>>()
    private val _episodeData = MutableLiveData<List<VodEpisodeItem>>()
    private val _episodeChanged = MutableLiveData<VodEpisodeItem>()
    private val _sourceVisible = MutableLiveData<Boolean>()
    private val _currentSource = MutableLiveData<VodPlaySourcesItem>()
    private val _subscribeText = MutableLiveData<CharSequence>()
    private val _tvDevices = MutableLiveData<List<Any>>()
    private val _message = MutableLiveData<String>()

    /** Place of the episode in play in the source's list. */
    val currentIndex: LiveData<Int> = _currentIndex
    /** The details, each time they are (re)loaded. */
    val detailLoaded: LiveData<VodDetail> = _detailLoaded
    val reviews: LiveData<List<VodMovieReviewItem>> = _reviews
    /** The episodes of the source in play, when the source changes. */
    val episodeData: LiveData<List<VodEpisodeItem>> = _episodeData
    /** The episode in play, when another one is picked. */
    val episodeChanged: LiveData<VodEpisodeItem> = _episodeChanged
    /** Whether there is more than one source to pick from. */
    val sourceVisible: LiveData<Boolean> = _sourceVisible
    val currentSource: LiveData<VodPlaySourcesItem> = _currentSource
    /** The subscribe button's text ("订阅" / "已订阅"). */
    val subscribeText: LiveData<CharSequence> = _subscribeText
    /** The TVs this VOD was passed on to, as rows ("电视 CODE"). */
    val tvDevices: LiveData<List<Any>> = _tvDevices
    /** Messages for the user (results of favourite and subscribe, load errors). */
    val message: LiveData<String> = _message

    private val api: VodDetailApi get() = ServiceFactory.create(VodDetailApi::class.java)

    init {
        refresh()
    }

    /** Loads the details again; the episode in play stays when its source still has it. */
    fun refresh() {
        if (movieId.isEmpty()) {
            _message.value = "影片不存在"
            return
        }
        launch(api.detail(movieId)) { result: XuSimpleResult<VodDetail> ->
            if (result.isSuccess && result.data != null) {
                showDetail(result.data)
            } else {
                _message.value = result.message.ifEmpty { "加载失败" }
            }
        }
    }

    private fun showDetail(detail: VodDetail) {
        vodDetail = detail
        regionLimitTip = detail.regionLimitTip
        favorite = detail.favorite
        subscribed = detail.subscribed
        _subscribeText.value = subscribeLabel()
        _reviews.value = detail.reviews
        _tvDevices.value = detail.tvCodes.map { "电视 $it" }
        val source = detail.sources.firstOrNull { it.siteId == siteId }
            ?: detail.sources.firstOrNull { !it.regionLimited }
            ?: detail.sources.firstOrNull()
        sources = detail.sources
        _sourceVisible.value = detail.sources.size > 1
        if (source != null) {
            useSource(source, currentEpisode.coerceAtLeast(1))
        }
        _detailLoaded.value = detail
    }

    /** The play sources, the one in play selected. */
    fun getSources(): List<VodPlaySourcesItem> = sources.map { it.copy(selected = it.siteId == siteId) }

    /** The episodes of the source in play, the one in play selected. */
    fun getEpisodes(): List<VodEpisodeItem> {
        val source = sources.firstOrNull { it.siteId == siteId } ?: return emptyList()
        return source.episodes.map { it.copy(selected = it.index == currentEpisode) }
    }

    fun episodes(): List<VodEpisodeItem> = getEpisodes()

    fun hasNextEpisode(): Boolean = episodeIndex + 1 < episodes().size

    fun playNextEpisode() = playEpisode(episodes()[episodeIndex + 1])

    /** Whether source [siteId] only plays in the server's region. */
    fun isRegionLimited(siteId: String): Boolean = sources.firstOrNull { it.siteId == siteId }?.regionLimited == true

    /** Plays [item] of the source in play. */
    fun selectEpisode(item: VodEpisodeItem) {
        playEpisode(item)
    }

    /** Plays from [source], at the same episode number when it has one, else its first. */
    fun changeSource(source: VodPlaySourcesItem) {
        val known = sources.firstOrNull { it.siteId == source.siteId } ?: source
        useSource(known, currentEpisode.coerceAtLeast(1))
    }

    private fun useSource(source: VodPlaySourcesItem, episode: Int) {
        siteId = source.siteId
        siteName = source.name
        sourceTag = if (source.regionLimited) regionLimitTip else ""
        _currentSource.value = source
        val item = source.episodes.firstOrNull { it.index == episode } ?: source.episodes.firstOrNull()
        if (item != null) {
            setEpisode(item)
        }
        _episodeData.value = getEpisodes()
        if (item != null) {
            _episodeChanged.value = item
        }
    }

    private fun playEpisode(item: VodEpisodeItem) {
        if (item.index == currentEpisode && item.videoId == videoId) return
        setEpisode(item)
        _episodeChanged.value = item
    }

    private fun setEpisode(item: VodEpisodeItem) {
        currentEpisode = item.index
        videoId = item.videoId
        aid = item.aid
        partId = item.partId
        progress = 0
        duration = 0
        val index = sources.firstOrNull { it.siteId == siteId }?.episodes?.indexOfFirst { it.index == item.index } ?: -1
        episodeIndex = index.coerceAtLeast(0)
        _currentIndex.value = episodeIndex
    }

    /** Adds the VOD to the favourites or takes it out. */
    fun toggleFavorite() {
        launch(api.toggleFavorite(movieId)) { result: XuSimpleNullResult<Boolean> ->
            if (result.isSuccess) {
                favorite = result.data ?: !favorite
                _message.value = if (favorite) "已收藏" else "已取消收藏"
            } else {
                _message.value = result.message
            }
        }
    }

    /** Subscribes to the VOD's new episodes or ends the subscription. */
    fun toggleSubscribe() {
        launch(api.toggleSubscribe(movieId)) { result: XuSimpleNullResult<Boolean> ->
            if (result.isSuccess) {
                subscribed = result.data ?: !subscribed
                _subscribeText.value = subscribeLabel()
                _message.value = if (subscribed) "订阅成功，更新时将通知您" else "已取消订阅"
            } else {
                _message.value = result.message
            }
        }
    }

    /** Posts the user's review ([score] 0 to 100); once kept, [done] runs and the reviews load again. */
    fun review(content: String, score: Int, done: () -> Unit) {
        launch(api.addReview(movieId, content, score)) { result: XuSimpleNullResult<VodMovieReviewItem> ->
            if (!result.isSuccess) {
                _message.value = result.message
                return@launch
            }
            done()
            launch(api.detail(movieId)) { detail: XuSimpleResult<VodDetail> ->
                detail.data?.let { _reviews.value = it.reviews }
            }
        }
    }

    /** Reports a problem ([reason]) with the episode in play. */
    fun sendFeedback(reason: String) {
        launch(api.feedback(movieId, siteId, currentEpisode, reason)) { result: XuSimpleNullResult<Boolean> ->
            _message.value = if (result.isSuccess) "感谢反馈，我们会尽快处理" else result.message
        }
    }

    /** Where [episode] plays: its address as sent when absolute, else on the server's address. */
    fun playUrlOf(episode: VodEpisodeItem): String {
        val url = episode.url
        if (url.isEmpty() || url.contains("://")) return url
        return ServiceFactory.baseUrl() + url.trimStart('/')
    }

    private fun subscribeLabel(): CharSequence = if (subscribed) "已订阅" else "订阅"

    private fun <T : Any> launch(call: Call<T>, onResult: (T) -> Unit): ApiRequest {
        val request = Requests.subscribe(call, viewModelScope, onResult)
        request.onError = { _message.value = it.message ?: "网络错误" }
        return request
    }
}
