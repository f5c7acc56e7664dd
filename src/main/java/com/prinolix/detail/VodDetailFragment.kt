/*
 * Builds the video detail screen and wires its lists, action buttons and dialogs to a
 * VodDetailViewModel shared with the host activity. Each LiveData observer in onSetupUI pushes
 * view-model state into the views: reviews, episodes, play sources, subscription text, TV devices
 * and toast messages. Taps on list items and buttons go back into the view model through
 * switchSource, selectEpisode, toggleSubscribe and similar calls. The TV flow runs from a guide on
 * first use to a choice dialog, then to a camera scan or a code dialog, and ends in onTvConnect
 * posting the playback position.
 */
package com.prinolix.detail

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels

import com.adapter.MultiTypeAdapter
import com.adapter.SingleRowTypeAdapter as SingleTypeAdapter
import com.adapter.itemType
import com.alert.AlertHelper
import com.app.api.ApiService
import com.base.BaseFragment
import com.binding.viewBinding
import com.c.data.VodTvLog
import com.common.AppSettings
import com.common.AppState
import com.common.LimitManager
import com.databinding.FragmentVodDetailBinding
import com.debug.DebugLog
import com.decoration.SpaceItemDecoration
import com.app.dialog.SettingsTipDialog
import com.app.dialog.TvCodeDialog
import com.app.dialog.TvGuideSettings
import com.app.dialog.TvSelectDialog
import com.app.dialog.TvTipDialog
import com.tencent.mmkv.MMKV
import com.detail.DetailHost
import com.dialog.ReviewDialog
import com.ext.onDebounceClick
import com.ext.propertyList
import com.grant.PermissionUtils
import com.loading.startWithLoading
import com.log.LogUtils
import com.net.ServiceFactory
import com.permission.PermissionRequest
import com.recycler.submit
import com.request.subscribe
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.data.VodMovieReviewItem
import com.solrenix.film.video.data.VodPlaySourcesItem
import com.solrenix.film.video.ui.detail.ScanPlayActivity
import com.stat.StatService
import com.unit.dp
import com.utils.showToast

class VodDetailFragment : BaseFragment(R.layout.fragment_vod_detail) {

    /**
     * Ascending when false; the episodes-sort button flips it, and scrollToCurrentEpisode reverses
     * the list and maps the scroll position to match.
     */
    private var sortDesc = false
    /**
     * Makes the first detailLoaded emission the only one that submits the sources and scrolls to
     * the selected one.
     */
    private var isFirstLoad = false
    @JvmField
    var selectedIndex = 0

    val binding by viewBinding<FragmentVodDetailBinding>()
    private val viewModel by activityViewModels<VodDetailViewModel>()
    val detailViewModel: VodDetailViewModel get() = viewModel
    private val commentaryAdapter = SingleTypeAdapter(
        itemType<VodMovieReviewItem>(R.layout.item_vod_detail_commentary)
    )
    private val sourceAdapter = SingleTypeAdapter(
        itemType<VodPlaySourcesItem>(R.layout.item_vod_source_detail) { _, item ->
            switchSource(item)
        }
    )
    private val episodeAdapter = SingleTypeAdapter(
        itemType<VodEpisodeItem>(R.layout.item_vod_detail_episode) { _, item ->
            detailViewModel.selectEpisode(item)
        }
    )
    val tvAdapter by lazy { MultiTypeAdapter() }

    /**
     * Each dialog is lazy because requireActivity works only once the fragment is attached, so
     * nothing is built until its first use.
     */
    private val sortSheet by lazy { EpisodeListDialog(requireActivity()) }
    private val sourcePanel by lazy { SourceListDialog(requireActivity()) }
    private val shareSheet by lazy { ShareDialog(requireActivity()) }
    private val feedbackDialog by lazy { FeedbackDialog(requireActivity()) }
    private val downloadSheet by lazy { DownloadDialog(requireActivity()) }
    private val subscribeSheet by lazy { TvSelectDialog(requireActivity(), requireActivity() as? DetailHost, ::onTvSelect) }
    private val tvSelectDialog by lazy { TvCodeDialog(requireActivity(), requireActivity() as? DetailHost, ::onTvConnect) }
    private val reviewDialog by lazy { ReviewDialog(requireActivity(), ::postReview) }

    // 通知权限
    private val notificationPermissions = listOf("android.permission.POST_NOTIFICATIONS")

    /**
     * Starts with the current id and is replaced whenever AppState.deviceIdData emits.
     */
    private var deviceId = AppState.getDeviceId()

    private val cameraPermissions = listOf("android.permission.CAMERA")

    /**
     * Registered as a field initializer, since activity-result launchers have to exist before the
     * fragment starts; only an OK result from the scan screen opens the code dialog.
     */
    private val scanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            tvSelectDialog.show()
        }

    override fun onSetupUI() {
        LogUtils.d("onSetupUI ${detailViewModel.movieId}")
        with(binding) {
            reviewList.addItemDecoration(SpaceItemDecoration(dp(5, resources).toInt()))
            reviewList.adapter = commentaryAdapter
            // With no item animator, resubmitted lists redraw without change animations.
            reviewList.itemAnimator = null

            sourceList.addItemDecoration(SpaceItemDecoration(dp(5, resources).toInt()))
            sourceList.adapter = sourceAdapter
            sourceList.itemAnimator = null
            sourceList.setCols(0)

            episodeList.addItemDecoration(SpaceItemDecoration(dp(5, resources).toInt()))
            episodeList.adapter = episodeAdapter
            episodeList.itemAnimator = null

            binding.tvList.adapter = tvAdapter
            binding.tvList.itemAnimator = null

            txtSource.setOnClickListener {
                showSourceSheet()
            }

            // Each action button is hooked up through onDebounceClick with a 1000 ms window.
            txtGeneral.onDebounceClick(1000L) { detailViewModel.refresh() }
            txtDown.onDebounceClick(1000L) { downloadSheet.show() }
            txtFavor.onDebounceClick(1000L) { detailViewModel.toggleFavorite() }
            txtFeedback.onDebounceClick(1000L) { feedbackDialog.show() }
            txtShare.onDebounceClick(1000L) { shareSheet.show() }
            sourceAll.onDebounceClick(1000L) { showSourceSheet() }
            episodesSort.onDebounceClick(1000L) {
                sortDesc = !sortDesc
                scrollToCurrentEpisode(false)
            }
            episodesAll.onDebounceClick(1000L) { sortSheet.show() }
            reviewWrite.onDebounceClick(1000L) { reviewDialog.show() }
            adView.load("vodDetail")

            detailViewModel.currentIndex.observe(this@VodDetailFragment) {
                selectedIndex = it
            }

            detailViewModel.detailLoaded.observe(this@VodDetailFragment) {
                if (!isFirstLoad) {
                    isFirstLoad = true
                    scrollToSelectedSource()
                }
            }

            detailViewModel.reviews.observe(this@VodDetailFragment) {
                reviewList.isVisible = it.isNotEmpty()
                commentaryAdapter.submit(it)
            }

            detailViewModel.episodeData.observe(this@VodDetailFragment) {
                episodeList.isVisible = it.isNotEmpty()
                scrollToCurrentEpisode(true)
            }

            detailViewModel.episodeChanged.observe(this@VodDetailFragment) {
                scrollToCurrentEpisode(false)
            }

            detailViewModel.sourceVisible.observe(this@VodDetailFragment) {
                sourceList.isVisible = it
            }

            detailViewModel.currentSource.observe(this@VodDetailFragment) {
                txtSource.text = it.name
            }

            detailViewModel.subscribeText.observe(this@VodDetailFragment) {
                btnSubscribe.text = it
            }

            AppState.deviceIdData.observe(this@VodDetailFragment) {
                deviceId = it
            }

            detailViewModel.tvDevices.observe(this@VodDetailFragment) {
                tvAdapter.submit(it)
            }

            // The TV section shows only when the tvSwitch setting is exactly 1.
            lytTv.visibility = if (AppSettings.tvSwitch.get() != 1) View.GONE else View.VISIBLE

            txtTv.onDebounceClick(1000L) {
                // The guide is shown in place of the choice sheet while the stored guide time is
                // 0.
                if (TvGuideSettings().tvGuideTime == 0) return@onDebounceClick showTvGuide()
                subscribeSheet.show()
            }

            btnSubscribe.onDebounceClick(1000L) {
                // If the permission is already granted the subscription toggles at once; otherwise
                // the explanation dialog asks for it first.
                if (PermissionUtils.isGranted(requireActivity(), notificationPermissions)) {
                    detailViewModel.toggleSubscribe()
                } else {
                    showNotificationPermissionDialog(ArrayList(notificationPermissions))
                }
            }

            detailViewModel.message.observe(this@VodDetailFragment) {
                showToast(it)
            }
        }
    }

    /**
     * Submits the sources and scrolls to the first one marked selected; the scroll is posted 1000
     * ms later, after the list has laid out the new items.
     */
    private fun scrollToSelectedSource() {
        val list = detailViewModel.getSources()
        if (list.isEmpty()) return
        val selectedIndex = list.indexOfFirst { it.selected }
        sourceAdapter.submit(list)
        binding.sourceList.postDelayed({
            binding.sourceList.scrollToPosition(selectedIndex)
        }, 1000L)
    }

    /**
     * Posts the current playback state with the content from the code dialog; a success closes
     * that dialog, and a failure shows its message as a toast.
     */
    private fun onTvConnect(content: String) {
        val vm = detailViewModel
        val total = vm.duration
        // Gives the played percentage using integer maths and a floor of 1: duration 3600 and
        // progress 900 give 25, progress 10 gives 0 and is raised to 1, and a duration of 0 gives
        // 0.
        val ratio = if (total > 0) maxOf(vm.progress * 100 / total, 1) else 0
        val log = VodTvLog(
            vm.movieId,
            vm.duration,
            vm.progress,
            ratio,
            vm.videoId,
            vm.siteId,
            vm.currentEpisode,
            vm.aid,
            vm.partId,
            content
        )
        val api = ServiceFactory.create(ApiService::class.java)
        // Every VodTvLog property is sent as a request field, missing values as ""
        val properties = VodTvLog::class.propertyList().associateBy { it.name }
        // Each property name becomes a key; its value is read from log, and a null value is sent
        // as an empty string.
        val params = properties.keys.associateWith { properties[it]?.get(log) ?: "" }
        val request = api.getTvConnectPlay(params).subscribe(this) {
            tvSelectDialog.dismiss()
        }
        request.onError = { showToast(it.message.orEmpty()) }
        request.onComplete.add { LogUtils.d("tv log sent") }
        request.startWithLoading(requireActivity(), getString(R.string.common_loading))
    }

    override fun onVisibleChanged(visible: Boolean) {
        val movieId = detailViewModel.movieId

        // Reports event "10003" for the movie on every visibility change; the visible flag is not
        // read, and the result and errors are dropped.
        ServiceFactory.create(StatService::class.java)
            .report("10003", movieId, "0")
            .subscribe(this) {
            }
            .onError = {
            }
    }

    /**
     * Submits the episodes in the current order and then scrolls to the playing one. The lists of
     * fewer than 4 episodes are submitted but never scrolled.
     */
    private fun scrollToCurrentEpisode(isFirstPlay: Boolean) {
        DebugLog.print("desc ", sortDesc)

        val list = if (sortDesc) detailViewModel.getEpisodes().reversed() else detailViewModel.getEpisodes()
        episodeAdapter.submit(list)
        if (detailViewModel.getEpisodes().size < 4) {
            return
        }

        // Treats currentEpisode as counting from 1 in list order. With 10 episodes and episode 3
        // playing, ascending order gives position 2, and descending gives 10 - 3 = 7, where
        // episode 3 sits in the reversed list.
        var selectedIndex =
            if (sortDesc) (detailViewModel.getEpisodes().size - detailViewModel.currentEpisode) else (detailViewModel.currentEpisode - 1)

        // On first play in descending order the list stays at the top (position 0) instead of
        // jumping to the playing episode.
        if (isFirstPlay) {
            if (sortDesc) {
                selectedIndex = 0
            }
        }
        // Posted so that the scroll runs after the adapter has taken the newly submitted list.
        binding.episodeList.post { binding.episodeList.scrollToPosition(selectedIndex) }
    }

    fun showSourceSheet() {
        val panel = sourcePanel
        panel.setData(detailViewModel.getSources())
        panel.show()
    }

    /**
     * Checks are run in order: a region limit on the site ends with a toast, then the login gate
     * is checked, and only after both pass is the change announced and made.
     */
    fun switchSource(item: VodPlaySourcesItem) {
        if (detailViewModel.isRegionLimited(item.siteId)) {
            // If the view model's tip is empty, the built-in text is used instead.
            val msg = detailViewModel.regionLimitTip.takeIf(String::isNotEmpty) ?: "仅限中国大陆地区播放"
            showToast(msg)
            return
        }
        val gate = LimitManager.check(item.needLogin)
        if (!gate.state) {
            // A failed login gate is handed to LimitManager's handler, and the source stays
            // unchanged.
            LimitManager.handler.handle(gate)
            return
        }

        val content = String.format(LogUtils.string(R.string.video_toast_change_source), item.name)
        showToast(content)
        detailViewModel.changeSource(item)
    }

    /** What the review dialog sends (ViewClickAction 1): once kept, the dialog closes emptied and the reviews load again. */
    private fun postReview(content: String, score: Int) {
        // The callback clears the text and rating before dismissing, so the reused lazy dialog
        // opens empty next time.
        detailViewModel.review(content, score) {
            reviewDialog.binding.commentInput.setText("")
            reviewDialog.binding.ratingBar.rating = 0f
            reviewDialog.dismiss()
            showToast(getString(R.string.b_comment_posted))
        }
    }

    private fun onTvSelect(type: String) {
        // Only "scan" goes to the camera; any other type opens the code dialog.
        if (type == "scan") {
            requestCameraAndScan()
            return
        }
        tvSelectDialog.show()
    }

    /** The TV link's explanation, on its first use (TvGuideSettings); going on opens the TV choice. */
    private fun showTvGuide() {
        // Stores the current time in epoch seconds under "tvGuideTime" before the guide opens.
        MMKV.defaultMMKV().encode("tvGuideTime", (System.currentTimeMillis() / 1000).toInt())
        TvTipDialog(requireActivity(), null, { subscribeSheet.show() }, {}).show()
    }

    private fun requestCameraAndScan() {
        val permissions = cameraPermissions

        // The request callback calls this method again when permission is granted, so the check
        // repeats and then the scanner launches; a denial shows the settings tip.
        if (!PermissionUtils.isGranted(requireActivity(), permissions)) {
            val permissionRequest = PermissionRequest(requireActivity())
            permissionRequest.permissions(permissions)
            permissionRequest.request { granted ->
                if (granted) requestCameraAndScan()
                else SettingsTipDialog(requireActivity(), "扫码需要相机权限，请在设置中允许") {}.show()
            }
            return
        }
        val intent = Intent(requireContext(), ScanPlayActivity::class.java)
        scanLauncher.launch(intent)
    }

    /**
     * The dialog's confirm button requests the permissions and toggles the subscription only if
     * they are granted; cancel just closes it.
     */
    private fun showNotificationPermissionDialog(permissions: ArrayList<String>) {
        val sureBtn = getString(R.string.common_btn_confirm)
        val cancelBtn = getString(R.string.common_btn_cancel)
        val builder = AlertHelper.create(requireContext(), "为了给您更好的使用体验，请开启通知权限")
        builder.setPositive(sureBtn) { _, _ ->
            val permissionRequest = PermissionRequest(requireActivity())
            permissionRequest.permissions(permissions)
            permissionRequest.request { granted ->
                if (granted) detailViewModel.toggleSubscribe()
            }
        }
        builder.setNegative(cancelBtn) { dialog, _ ->
            dialog.dismiss()
        }
        builder.build().show()
    }
}
