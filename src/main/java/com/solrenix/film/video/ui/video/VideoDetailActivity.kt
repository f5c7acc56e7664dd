/*
 * Shows a list of videos in a pager the user cannot swipe, and plays them through a single shared
 * VideoView that is moved into whichever page holder is being played. setupViews configures the
 * system bars, the playback helper and the pager, then builds the VideoView; playVideoAt attaches
 * that VideoView to the matching holder. Network calls for detail, comments and likes go through
 * RequestLauncher, with numbered callback objects receiving results and errors. Playback progress
 * is recorded through the view model on pause and before switching videos. mVideoView is lateinit,
 * so every lifecycle method checks isInitialized before using it.
 */
package com.solrenix.film.video.ui.video

import android.graphics.Color
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.solrenix.film.callback.ContentAdapter
import com.api.CommentApi
import com.api.VideoApi
import com.bar.SystemBars
import com.bindings.BindingHelper
import com.c.ui.arch.XuArchActivity
import com.callback.ItemCallback
import com.callback.OptionsCallback
import com.common.HeaderProvider
import com.common.LogUtil
import com.databinding.ActivityVideoDetailBinding
import com.extras.IntentExtra
import com.player.PlayerFactory
import com.net.ServiceFactory
import com.playback.PlaybackHelper
import com.player.PlayerSetup
import com.render.TikTokRenderViewFactory
import com.request.RequestLauncher
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.widget.controller.VideoTikTokController
import com.user.Tracker
import com.user.UserManager
import com.util.BindHelper
import com.util.LogHelper
import com.videodetail.ClickAction
import com.videodetail.DetailCallback
import com.videodetail.DetailSheetFragment
import com.videodetail.LikeErrorCallback
import com.videodetail.LikeSuccessCallback
import com.zalvovel.PageChangeListener
import com.zalvovel.PlayerStateListener
import com.videodetail.RequestCallback
import com.videodetail.VideoDetailViewModel
import com.zalvovel.VideoItemHolder
import xyz.doikki.videoplayer.player.VideoView

class VideoDetailActivity : XuArchActivity(R.layout.activity_video_detail) {
    /**
     * Built on first access through BindingHelper and cast to the concrete binding type.
     */
    val mBinding by lazy {
        BindingHelper.bind(this, "contentView()", ActivityVideoDetailBinding::class.java) as ActivityVideoDetailBinding
    }

    /**
     * Read from the intent, falling back to "0" when the extra is absent.
     */
    var videoId: String by IntentExtra("0")

    private val groupId: String by IntentExtra("0")

    /** The invite code of the last share request (CallbackDispatcher case 3). */
    var inviteCode = ""

    @JvmField
    val videoList = ArrayList<VideoDetail>()

    /**
     * The adapter holds this same list instance, so replacing an entry in videoList, as
     * updateCommentCount does, changes what the adapter reads.
     */
    private val mAdapter = ContentAdapter(2, videoList)

    @JvmField
    var currentPlayPosition: Int = 0

    var isLoaded: Boolean = false

    var selectedId: String = ""

    var selectedName: String = ""

    override fun onResume() {
        super.onResume()
        // Wall-clock milliseconds, taken each time the activity resumes.
        mViewModel.pauseStart = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        mBinding.likeBtn.onCancelAnim()
        if (::mVideoView.isInitialized) {
            // Milliseconds become whole seconds through integer division, so 125900 ms is recorded
            // as 125.
            val duration = (mVideoView.duration / 1000).toInt()
            val position = (mVideoView.currentPosition / 1000).toInt()
            mViewModel.recordProgress(duration, position)
            mVideoView.pause()
            // A player still preparing is released, not just paused.
            if (mVideoView.currentPlayState == VideoView.STATE_PREPARING) {
                mVideoView.release()
            }
        }
    }

    override fun onBackPressed() {
        // The VideoView gets the first chance to consume back; normal back handling runs only if
        // it is missing or declines.
        if (!::mVideoView.isInitialized || !mVideoView.onBackPressed()) {
            super.onBackPressed()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Release and unbind happen only if setupViews created the player.
        if (::mVideoView.isInitialized) {
            mVideoView.release()
            BindHelper.tryDeBind(this)
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // repeatCount == 0 lets a held back key act only once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (::mVideoView.isInitialized && mVideoView.onBackPressed()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun setupViews() {
        // The bars' container window is made transparent, then the activity window's bars are set
        // to black with dark icons.
        val bars = SystemBars.of(this)
        val barWindow = bars.container as Window
        SystemBars.setFitsSystemWindows(barWindow, true)
        barWindow.statusBarColor = Color.TRANSPARENT
        bars.setLightBars(false)
        SystemBars.setFitsSystemWindows(window, false)
        SystemBars.setLightStatusBar(window, false)
        window.statusBarColor = Color.BLACK
        window.navigationBarColor = Color.BLACK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.navigationBarDividerColor = Color.BLACK
        }
        SystemBars.setLightNavigationBar(window, false)
        SystemBars.setNavigationBarContrastEnforced(window, false)
        LogUtil.d("gId $groupId")
        mViewModel.videoId = videoId
        (mPlaybackHelper as PlaybackHelper).options().apply {
            onRetry = ClickAction(this@VideoDetailActivity, 0)
            onShow = OptionsCallback(this@VideoDetailActivity, 1)
            onHide = OptionsCallback(this@VideoDetailActivity, 2)
        }
        (mPlaybackHelper as PlaybackHelper).start()
        // Tracking is skipped only for an empty id, and the default "0" is not empty.
        mViewModel.videoId.takeIf { it.isNotEmpty() }?.let {
            val trackData = mapOf(
                "vk_videoId" to it,
                "vk_userId" to UserManager.user.id
            )
            Tracker.instance.putAll(trackData)
        }

        mBinding.apply {

            toolbar.setNavigationOnClickListener(ClickAction(this@VideoDetailActivity, 1))

            likeBtn.setOnLikeListener(DetailCallback(this@VideoDetailActivity, 5))

            viewPager.apply {
                // Swiping is disabled, so pages change only from code.
                isUserInputEnabled = false
                adapter = mAdapter
                overScrollMode = View.OVER_SCROLL_NEVER
                // The pager's first child is its internal RecyclerView; playVideoAt and
                // updateCommentCount walk its attached children to find holders.
                mViewPagerImpl = getChildAt(0) as RecyclerView
                registerOnPageChangeCallback(PageChangeListener(this@VideoDetailActivity))

            }

            mAdapter.onSelectVideo = ItemCallback(this@VideoDetailActivity, 3)
        }

        // One VideoView serves every page; it is never recreated per item.
        mVideoView = VideoView(this)
        mVideoView.addOnStateChangeListener(mOnStateChangeListener)
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory())
        mVideoView.setVideoController(VideoTikTokController(this).also {
            mController = it
        })
        mVideoView.setPlayerFactory(PlayerFactory(0))

    }

    /**
     * Only attached child views are searched, so if the holder for position is not on screen
     * nothing plays and currentPlayPosition stays as it was. Position must be a valid index into
     * videoList, or the lookup throws.
     */
    fun playVideoAt(position: Int) {
        val detail = videoList[position]
        for (i in 0 until mViewPagerImpl.childCount) {
            val child = mViewPagerImpl.getChildAt(i) ?: continue
            val holder = child.tag as VideoItemHolder
            LogHelper.debug("play position: $position  viewPPPP: ${holder.index}")
            if (holder.index == position) {
                // The previous stream is released before the new URL and headers are set.
                mVideoView.release()
                mVideoView.setLooping(detail.isLoop)
                PlayerSetup.prepare(mVideoView)
                mVideoView.setUrl(
                    detail.vPlayUrl(),
                    HeaderProvider.instance.headersFor(detail.siteId)
                )
                mController.addControlComponent(holder.tikTokView, true)
                // Inserted at index 0 so the player sits beneath the holder's other children.
                holder.container.addView(mVideoView, 0)
                mVideoView.start()
                currentPlayPosition = position
                return
            }
        }
    }

    /**
     * Assigned in setupViews; reading it earlier throws.
     */
    lateinit var mViewPagerImpl: RecyclerView

    lateinit var mVideoView: VideoView

    lateinit var mController: VideoTikTokController

    val mViewModel by viewModels<VideoDetailViewModel>()
    val mBottomDialog by lazy(DetailCallback(this, 0))
    val mDetailSheet by lazy(DetailCallback(this, 2))

    /**
     * Cast to PlaybackHelper in setupViews before its options are set.
     */
    val mPlaybackHelper by lazy(DetailCallback(this, 4))

    private val mOnStateChangeListener = PlayerStateListener(this)

    /**
     * Picking the video already playing only closes the sheet.
     */
    fun onSelectVideo(video: VideoDetail) {
        // 更新videoId, 重置页面状态
        if (video.id == mViewModel.videoId) {
            (mDetailSheet as DetailSheetFragment).dismiss()
            return
        }
        // Progress for the outgoing video is recorded before the view model switches ids.
        if (::mVideoView.isInitialized) {
            val duration = (mVideoView.duration / 1000).toInt()
            val position = (mVideoView.currentPosition / 1000).toInt()
            mViewModel.recordProgress(duration, position)
            mVideoView.pause()
        }
        // selectVideo changes the view model's id, and refreshDetail then fetches detail for that
        // new id.
        mViewModel.selectVideo(video.isFree, video.id, video.channelId)
        refreshDetail(true)
        (mDetailSheet as DetailSheetFragment).dismiss()
    }

    /**
     * Always requests detail for the view model's current id; callback 6 handles success and
     * callback 7 handles errors.
     */
    override fun refreshDetail(isNext: Boolean) {
        RequestLauncher.launch(
            ServiceFactory.create(VideoApi::class.java).getDetail(mViewModel.videoId),
            this,
            RequestCallback(this, 6)
        ).onError = RequestCallback(this, 7)
    }


    fun onComment(
        str1: String,
        str2: String,
        str3: String,
        str4: String
    ) {
        // A non-empty str3 sends a reply built from str3, str4 and str2; otherwise a top-level
        // comment is sent with str1 and str2. For example, str3 = "" sends comment(str1, str2).
        if (str3.isNotEmpty()) {
            RequestLauncher.launch(
                ServiceFactory.create(CommentApi::class.java).reply(str3, str4, str2),
                this,
                RequestCallback(this, 1)
            ).onError = RequestCallback(this, 2)
            return
        }
        RequestLauncher.launch(
            ServiceFactory.create(CommentApi::class.java).comment(str1, str2),
            this,
            RequestCallback(this, 3)
        ).onError = RequestCallback(this, 4)
    }


    /**
     * While true, toggleLike returns at once, so repeated taps cannot start overlapping like
     * requests.
     */
    var isLikeInFlight: Boolean = false


    fun toggleLike(holder: VideoItemHolder, video: VideoDetail) {
        if (isLikeInFlight) return
        isLikeInFlight = true
        val position = holder.index
        // The like view is flipped to the desired state before the server answers; the error
        // callback receives the holder and the original video.
        val desiredState = !video.isLike
        // Optimistic UI
        holder.likeView.isSelected = desiredState
        val task = RequestLauncher.launch(
            ServiceFactory.create(VideoApi::class.java).like(video.id, video.channelId),
            this,
            LikeSuccessCallback(this, position, holder, 0)
        )
        task.onError = LikeErrorCallback(holder, video, this, 0)
        // A completion action is attached in addition to the success and error callbacks.
        task.completeActions.add(DetailCallback(this, 1))
    }


    /**
     * Adds one to the current page's comment count, for example 4 becomes 5, by storing a copy in
     * videoList and updating the label. If that page's holder is not attached, neither the list
     * nor the label changes.
     */
    fun updateCommentCount() {
        val pos = mBinding.viewPager.currentItem
        videoList.getOrNull(pos)?.let { video ->
            for (i in 0 until mViewPagerImpl.childCount) {
                val child = mViewPagerImpl.getChildAt(i) ?: continue
                val holder = child.tag as VideoItemHolder
                if (holder.index == pos) {
                    val updated = video.copy(commentCount = video.commentCount + 1)
                    videoList[pos] = updated
                    holder.commentView.text = updated.kCommentCount
                }
            }
        }
    }


}
