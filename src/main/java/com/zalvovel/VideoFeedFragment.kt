package com.zalvovel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.api.CommentApi
import com.api.VideoApi
import com.app.ui.LambdaAction
import com.c.data.XuSimpleResult
import com.common.HeaderProvider
import com.databinding.FeedBinding
import com.loadstate.LoadState
import com.net.Requests
import com.net.ServiceFactory
import com.player.PlayerFactory
import com.player.PlayerSetup
import com.render.TikTokRenderViewFactory
import com.request.RequestLauncher
import com.solrenix.film.callback.ContentAdapter
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.widget.controller.VideoTikTokController
import com.ui.VideoCommentDialog
import com.videodetail.RequestCallback
import com.videoitem.VideoActions
import xyz.doikki.videoplayer.player.VideoView

/**
 * The short-video feed: the videos one per page in a vertical pager, pulled down to refresh and up
 * to load more; past [maxItemCount] videos it starts over; a double tap likes the page in view
 * (LambdaAction kind 7, whose VideoHotFragment it is). Its helpers are FeedActions, RefreshListener
 * and ResultCallback.
 */
class VideoFeedFragment : Fragment() {
    /** The feed's paging: [next] is the cursor of the following page; [failed] a failed load. */
    class PageState {
        /**
         * An empty cursor asks for the first page.
         */
        @JvmField var next = ""
        @JvmField var failed = false

        fun reset() {
            next = ""
            failed = false
        }

        fun fail() {
            failed = true
        }
    }

    /**
     * What the comment sheet sends, as VideoDetailActivity.onComment does: a reply to comment replyId
     * (RequestCallback 1, failed 2) or a comment on the video (3, failed 4).
     */
    class CommentCallback(private val feed: VideoFeedFragment) : (Any?, Any?, Any?, Any?) -> Unit {
        override fun invoke(videoId: Any?, text: Any?, replyId: Any?, replyContent: Any?) {
            val api = ServiceFactory.create(CommentApi::class.java)
            // A null and an empty replyId both mean a comment on the video itself.
            val reply = replyId as String? ?: ""
            val kind = if (reply.isNotEmpty()) 1 else 3
            val call = if (reply.isNotEmpty()) api.reply(reply, replyContent as String? ?: "", text as String) else api.comment(videoId as String, text as String)
            // The error kind is one past the success kind: 1 pairs with 2, and 3 with 4.
            RequestLauncher.launch(call, feed, RequestCallback(feed, kind)).onError = RequestCallback(feed, kind + 1)
        }
    }

    /** A video picked in the history sheet: the pager goes to it. */
    class HistoryCallback(private val feed: VideoFeedFragment) : (Int) -> Unit {
        override fun invoke(position: Int) {
            // No animation, because the picked video can be many pages away.
            feed.getBinding().viewPager.setCurrentItem(position, false)
            feed.historyDialog.value.dismiss()
        }
    }

    @JvmField val items = ArrayList<VideoDetail>()
    /** The feed's videos (the same list as [items]). */
    @JvmField val videoList: MutableList<VideoDetail> = items
    @JvmField val adapter = ContentAdapter(2, items)
    @JvmField var maxItemCount = 100
    @JvmField var currentIndex = 0
    @JvmField var refreshPending = false
    @JvmField var adShowing = false

    /** The video and invite code of the last share request (CallbackDispatcher case 5). */
    var videoId = ""
    var inviteCode = ""

    private val pageState = PageState()
    private var binding: FeedBinding? = null
    /**
     * Lazy, so the load state is built on first use, once the view exists.
     */
    private val loadState = lazy { FeedActions(this, 3).invoke() as LoadState }
    @JvmField val commentDialog = lazy { FeedActions(this, 4).invoke() as VideoCommentDialog }
    @JvmField val historyDialog = lazy { FeedActions(this, 5).invoke() as VideoHistoryDialog }

    /** The one player of the feed, moved into the page that plays; [playingIndex] is that page. */
    lateinit var videoView: VideoView
    private lateinit var controller: VideoTikTokController
    @JvmField var playingIndex = -1

    fun getPageState() = pageState

    /**
     * Throws outside the span from onCreateView to onDestroyView.
     */
    fun getBinding(): FeedBinding = binding ?: throw IllegalStateException("the feed has no view yet")

    /** The pager's own list of pages. */
    val mViewPagerImpl: RecyclerView get() = getBinding().viewPager.getChildAt(0) as RecyclerView

    /** A double tap liked [data], the video of page [holder] (LambdaAction kind 7). */
    fun updateHolder(holder: VideoItemHolder, data: VideoDetail) = VideoActions.toggle(true, this, requireContext(), items, holder, data)

    fun getLoadState(): LoadState = loadState.value

    /** A comment was posted on the video in view (RequestCallback 1 and 3): its page counts one more. */
    fun updateCommentCount() {
        // If no video sits at currentIndex, nothing changes.
        val video = items.getOrNull(currentIndex) ?: return
        val updated = video.copy(commentCount = video.commentCount + 1)
        items[currentIndex] = updated
        val pages = binding?.viewPager?.getChildAt(0) as? RecyclerView ?: return
        for (i in 0 until pages.childCount) {
            // Holders are found through each page view's tag. Only pages that are currently laid
            // out get the new text.
            val holder = pages.getChildAt(i).tag as? VideoItemHolder ?: continue
            if (holder.index == currentIndex) holder.commentView.text = updated.kCommentCount
        }
    }

    fun getHostActivity(): FragmentActivity = requireActivity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FeedBinding(inflater.context)
        binding = b
        b.viewPager.adapter = adapter
        b.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentIndex = position
                // Posted so the pager has laid out the selected page before play looks for its
                // holder.
                b.viewPager.post { play(position) }
            }
        })
        controller = VideoTikTokController(inflater.context)
        // One player serves every page and is moved into the page that plays.
        videoView = VideoView(inflater.context).apply {
            setRenderViewFactory(TikTokRenderViewFactory())
            setVideoController(controller)
            setPlayerFactory(PlayerFactory(0))
        }
        b.likeView.setOnLikeListener { LambdaAction(b, this, 7).invoke() }
        val listener = RefreshListener(b, this)
        // A single listener handles both the pull-down refresh and the load-more.
        b.refreshLayout.setOnRefreshListener(listener)
        b.refreshLayout.setOnLoadMoreListener(listener)
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading state shows until the first answer ends it.
        getLoadState().showLoading()
        loadData(true)
    }

    /** Loads the first page again ([refresh]) or the page after the ones held. */
    fun loadData(refresh: Boolean) {
        // A refresh always sends an empty cursor, so it starts from the first page.
        val call = ServiceFactory.create(VideoApi::class.java).feed(if (refresh) "" else pageState.next)
        val request = Requests.subscribe(call, viewLifecycleOwner.lifecycleScope) { result ->
            ResultCallback(refresh, this, 0).invoke(XuSimpleResult(result.code, result.msg, result.data?.items))
            // The cursor moves, and the pull ends here, only on success.
            if (result.isSuccess) {
                pageState.next = result.data?.next.orEmpty()
                finishLoading(null)
            }
        }
        request.onError = { ResultCallback(refresh, this, 1).invoke(it) }
    }

    /** Ends the pull in progress; with [retry] the feed shows its error state, whose retry runs it. */
    fun finishLoading(retry: (() -> Any?)?) {
        // After onDestroyView the binding is null and nothing is touched.
        val b = binding ?: return
        // Both pulls are ended because either one may be in progress.
        b.refreshLayout.finishRefresh()
        b.refreshLayout.finishLoadMore()
        val state = getLoadState()
        when {
            retry != null -> {
                state.onRetry = View.OnClickListener { retry() }
                state.showError()
            }
            items.isEmpty() -> state.showEmpty()
            else -> state.showContent()
        }
    }

    /** Plays the video of page [position] in the shared player, if that page is laid out and not playing already. */
    fun play(position: Int) {
        val video = items.getOrNull(position) ?: return
        val pages = binding?.viewPager?.getChildAt(0) as? RecyclerView ?: return
        // The page already playing is not restarted.
        if (position == playingIndex) return
        for (i in 0 until pages.childCount) {
            val holder = pages.getChildAt(i).tag as? VideoItemHolder ?: continue
            if (holder.index != position) continue
            // Earlier playback is released before the new url is set.
            videoView.release()
            videoView.setLooping(video.isLoop)
            PlayerSetup.prepare(videoView)
            videoView.setUrl(video.vPlayUrl(), HeaderProvider.instance.headersFor(video.siteId))
            controller.addControlComponent(holder.tikTokView, true)
            // At index 0 the player lies beneath the page's own views.
            holder.container.addView(videoView, 0)
            videoView.start()
            // Set only when the page was found. A page not yet laid out can be tried again later.
            playingIndex = position
            return
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing with the fragment keeps the video from playing while the feed is hidden.
        videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        videoView.resume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        videoView.release()
        // Reset so the next view's first play is not skipped as already playing.
        playingIndex = -1
        // Late callbacks then find no binding and leave the views alone.
        binding = null
    }
}
