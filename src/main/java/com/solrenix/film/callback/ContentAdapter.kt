/*
 * Binds one of three row types into a RecyclerView, chosen by a mode fixed at construction. Mode 0
 * shows app center tiles with an image and a title. Mode 1 shows thread videos playing a clip
 * window, and any other mode shows video items with optional ad content and social action buttons.
 * onCreateViewHolder inflates the layout for the mode and attaches listeners once per holder, each
 * built from this adapter, the holder and a number. onBindViewHolder then fills the holder from
 * items at the position and, outside mode 0, stores that position in holder.index for those
 * listeners. Images load through Coil, with placeholder, error and fallback drawables chosen per
 * mode.
 */
package com.solrenix.film.callback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.build.R as AppR
import com.c.data.AppCenterItem
import com.dalrolor.ClickUtil
import com.helper.ListHelpers
import com.imagerequest.RequestBuilder
import coil.Coil
import com.playback.PlaybackHandler
import com.progress.ProgressHandler
import com.app.callbacks.ResourceUtils
import com.solrenix.film.user.R as UserR
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadVideoDetail
import com.solrenix.film.video.data.VideoDetail
import com.text.StringUtil
import com.thread.ThreadClickListener
import com.thread.ThreadVideoHolder
import com.ui.Router
import com.videoitem.VideoActionListener
import com.videoitem.VideoClickListener
import com.zalvovel.VideoItemHolder

/**
 * mode 0: app center items, 1: thread videos, else: hot videos.
 */
class ContentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Selects the layout, holder type and bind branch; it is a val, so one adapter always serves a
     * single kind of row.
     */
    val mode: Int
    /**
     * Read by position in every mode; bind casts each element to AppCenterItem for mode 0,
     * ThreadVideoDetail for mode 1 and VideoDetail otherwise, and throws on any other element
     * type.
     */
    val items: List<*>
    /**
     * Exposed as a plain Java field; only the second constructor sets it, and the first leaves it
     * null.
     */
    @JvmField
    var itemClickListener: Any? = null

    /** The short-video screen's choice of another video (from its group sheet). */
    var onSelectVideo: ((VideoDetail) -> Unit)? = null

    /**
     * Keeps the given list and mode; itemClickListener stays null.
     */
    constructor(mode: Int, items: ArrayList<*>) : super() {
        this.mode = mode
        this.items = items
    }

    /**
     * Always uses mode 0, the app center layout, and stores the click function.
     */
    constructor(items: List<*>, itemClickListener: Function1<*, *>) : super() {
        this.mode = 0
        this.items = items
        this.itemClickListener = itemClickListener
    }

    /**
     * Every mode returns items.size, so the count follows the list as held.
     */
    override fun getItemCount(): Int {
        return when (mode) {
            0 -> items.size
            1 -> items.size
            else -> items.size
        }
    }

    /**
     * Every mode reads the item at position, and modes 1 and 2 store it as the holder index.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                val holder = holder as AppItemHolder
                val item = items.get(position) as AppCenterItem

                // The image is requested through the Coil loader of the view's context, with group
                // and imageIndex added as request parameters and the app logo for placeholder,
                // error and fallback.
                val image = item.getImageStatic()
                val imageView = holder.imageView
                val loader = Coil.imageLoader(imageView.context)
                val builder = RequestBuilder(imageView.context)
                builder.url = image.imageUrl()
                builder.target(imageView)
                builder.parameter("group", image.imageGroup)
                builder.parameter("imageIndex", image.imageIndex())
                builder.imagePath = image.imagePath
                builder.placeholder(AppR.mipmap.mainm_logo)
                builder.error(AppR.mipmap.mainm_logo)
                builder.fallback(AppR.mipmap.mainm_logo)
                loader.enqueue(builder.build())
                holder.titleView.setText(item.title)
                // A new ClickDispatcher from holder.adapter, the item and 0 is set on each bind,
                // so a recycled holder's click refers to the item bound most recently.
                holder.itemView.setOnClickListener(ClickDispatcher(holder.adapter, item, 0))
            }
            1 -> {
                val holder = holder as ThreadVideoHolder
                val item = items.get(position) as ThreadVideoDetail
                // The listeners attached at creation use this index to find the holder's current
                // item.
                holder.index = position
                val image = item.getCoverStatic()
                val view = holder.thumbView
                // ListHelpers supplies the loader for the view and sets imagePath from the cover,
                // with group and imageIndex as the parameter names.
                val loader = ListHelpers.loaderFor(view, "getContext(...)")
                val builder = RequestBuilder(view.context)
                builder.url = image.imageUrl()
                builder.imagePath = ListHelpers.applyImage(builder, view, image, "group", "imageIndex")
                builder.placeholder(R.drawable.commond_placeholder_video_cover)
                builder.error(R.drawable.commond_placeholder_video_cover)
                builder.fallback(R.drawable.commond_placeholder_video_cover)
                loader.enqueue(builder.build())
                // Title, summary and link each hide with GONE when their text is empty, so a blank
                // field leaves no gap in the info block.
                holder.infoLayout.setVisibility(View.VISIBLE)
                var isVisible = if (item.title.length > 0) View.VISIBLE else View.GONE
                val titleView = holder.titleView
                titleView.setVisibility(isVisible)
                titleView.setText(item.title)
                isVisible = if (item.summary.length > 0) View.VISIBLE else View.GONE
                val descView = holder.descView
                descView.setVisibility(isVisible)
                descView.setText(item.summary)
                // The link shows only when vodDetailUrl is not blank, and its label falls back to
                // common_play when buttonName is empty.
                val isEmpty = StringUtil.isBlankText(item.vodDetailUrl)
                isVisible = if (isEmpty) View.GONE else View.VISIBLE
                val linkView = holder.linkView
                linkView.setVisibility(isVisible)
                if (!isEmpty) {
                    val buttonName = item.buttonName
                    linkView.setText(if (buttonName.length == 0) ResourceUtils.getString(R.string.common_play) else buttonName)
                }
                // Seconds become milliseconds; for example startSecond 5 and durationSecond 10
                // give startPosition 5000, duration 10000 and endPosition 15000.
                val startSeconds = item.startSecond
                val durationSeconds = item.durationSecond
                val startMillis = startSeconds * 1000
                val durationMillis = durationSeconds * 1000
                val tikTokView = holder.tikTokView
                tikTokView.startPosition = startMillis
                tikTokView.duration = durationMillis
                tikTokView.endPosition = startMillis + durationMillis
            }
            else -> {
                val holder = holder as VideoItemHolder
                val item = items.get(position) as VideoDetail
                holder.index = position
                // Ad items hide the info block and the clean and full buttons and show the ad
                // block; non-ad items do the reverse.
                val isAd = item.isAd
                val view = holder.thumbView
                val fullButton = holder.fullButton
                val adLayout = holder.adLayout
                val infoLayout = holder.infoLayout
                val cleanView = holder.cleanView
                val adImage = holder.adImage
                if (isAd) {
                    infoLayout.setVisibility(View.GONE)
                    adLayout.setVisibility(View.VISIBLE)
                    adImage.setVisibility(View.VISIBLE)
                    fullButton.setVisibility(View.GONE)
                    cleanView.setVisibility(View.GONE)
                    // This line sets the final visibility of adImage from isAdImage.
                    adImage.setVisibility(if (item.isAdImage) View.VISIBLE else View.GONE)
                    // The ad's image loads into the thumb view with the video cover placeholder.
                    val adImageStatic = item.getImageStatic()
                    val loader = ListHelpers.loaderFor(view, "getContext(...)")
                    val builder = RequestBuilder(view.context)
                    builder.url = adImageStatic.imageUrl()
                    builder.imagePath = ListHelpers.applyImage(builder, view, adImageStatic, "group", "imageIndex")
                    builder.placeholder(R.drawable.commond_placeholder_video_cover)
                    builder.error(R.drawable.commond_placeholder_video_cover)
                    builder.fallback(R.drawable.commond_placeholder_video_cover)
                    loader.enqueue(builder.build())
                    // When isAdImage is set, the same image also loads into adImage, with the
                    // bgPrimary colour as placeholder and error.
                    if (item.isAdImage) {
                        val contentImageStatic = item.getImageStatic()
                        val contentLoader = ListHelpers.loaderFor(adImage, "getContext(...)")
                        val contentBuilder = RequestBuilder(adImage.context)
                        contentBuilder.url = contentImageStatic.imageUrl()
                        contentBuilder.imagePath = ListHelpers.applyImage(contentBuilder, adImage, contentImageStatic, "group", "imageIndex")
                        contentBuilder.placeholder(R.color.bgPrimary)
                        contentBuilder.error(R.color.bgPrimary)
                        contentBuilder.error(R.color.bgPrimary)
                        contentLoader.enqueue(contentBuilder.build())
                    }
                    val adTitle = holder.adTitle
                    adTitle.setVisibility(View.VISIBLE)
                    val adContent = holder.adSummary
                    adContent.setVisibility(View.VISIBLE)
                    val adButton = holder.adButton
                    adButton.setVisibility(View.VISIBLE)
                    adTitle.setText(item.title)
                    adContent.setText(item.summary)
                    val adButtonName = item.adButtonName
                    // An empty adButtonName falls back to a fixed default label, and
                    // Router.bindLink ties the button to adButtonUrl.
                    adButton.setText(if (adButtonName.length == 0) "点击查看详情" else adButtonName)
                    Router.bindLink(adButton, item.adButtonUrl)
                } else {
                    // Non-ad items load their cover into the thumb view and show the info and
                    // action layouts.
                    val coverStatic = item.getImageStatic()
                    val loader = ListHelpers.loaderFor(view, "getContext(...)")
                    val builder = RequestBuilder(view.context)
                    builder.url = coverStatic.imageUrl()
                    builder.imagePath = ListHelpers.applyImage(builder, view, coverStatic, "group", "imageIndex")
                    builder.placeholder(R.drawable.commond_placeholder_video_cover)
                    builder.error(R.drawable.commond_placeholder_video_cover)
                    builder.fallback(R.drawable.commond_placeholder_video_cover)
                    loader.enqueue(builder.build())
                    adLayout.setVisibility(View.GONE)
                    adImage.setVisibility(View.GONE)
                    infoLayout.setVisibility(View.VISIBLE)
                    val actionLayout = holder.actionLayout
                    actionLayout.setVisibility(View.VISIBLE)
                    // cleanView is reset to unselected with its default label on each bind, so a
                    // recycled holder does not keep the state left by another item.
                    cleanView.setSelected(false)
                    cleanView.setText(ResourceUtils.getString(R.string.common_clean))
                    // Each named entry in hideButtons ("clean", "group", "like", "comment",
                    // "favor", "share", "report") hides the matching button, and the button is
                    // visible when its name is absent.
                    cleanView.setVisibility(if (!item.hideButtons.contains("clean")) View.VISIBLE else View.GONE)
                    val isVisible = if (item.title.length > 0) View.VISIBLE else View.GONE
                    val titleView = holder.titleView
                    titleView.setVisibility(isVisible)
                    titleView.setText(item.title)
                    val isVisible2 = if (item.summary.length > 0) View.VISIBLE else View.GONE
                    val descView = holder.descView
                    descView.setVisibility(isVisible2)
                    descView.setText(item.summary)
                    // The link shows only when vod is present with a non-empty url. Its label is
                    // set whenever vod is present, using vod.buttonName or common_play when that
                    // is empty.
                    val isVisible3 = if (item.vod != null && item.vod!!.url.length > 0) View.VISIBLE else View.GONE
                    val linkView = holder.linkView
                    linkView.setVisibility(isVisible3)
                    val vodInfo = item.vod
                    if (vodInfo != null) {
                        val buttonName = vodInfo.buttonName
                        linkView.setText(if (buttonName.length == 0) ResourceUtils.getString(R.string.common_play) else buttonName)
                    }
                }
                // Reached by both ad and non-ad items, so this mode always binds with the full
                // button hidden.
                fullButton.setVisibility(View.GONE)
                val isLike = item.isLike
                val likeView = holder.likeView
                likeView.setSelected(isLike)
                // A likeCount below 1 shows the common_like_first prompt instead of a count, and
                // otherwise getKLikeCount supplies the text; comments follow the same rule with
                // their own strings.
                val likeText = if (item.likeCount < 1) ResourceUtils.getString(R.string.common_like_first) else item.getKLikeCount()
                likeView.setText(likeText)
                val commentText = if (item.commentCount < 1) ResourceUtils.getString(R.string.common_comment_first) else item.getKCommentCount()
                val commentView = holder.commentView
                commentView.setText(commentText)
                val isFavor = item.isFavor
                val favorView = holder.favorView
                favorView.setSelected(isFavor)
                // The favour text always comes from getKFavorCount, with no prompt for zero.
                favorView.setText(item.getKFavorCount())
                // The group button needs both "group" absent from hideButtons and groupId above 0;
                // for example groupId 0 hides it even when the list does not name it.
                val groupVisible = if (!item.hideButtons.contains("group") && item.groupId > 0) View.VISIBLE else View.GONE
                holder.groupView.setVisibility(groupVisible)
                likeView.setVisibility(if (!item.hideButtons.contains("like")) View.VISIBLE else View.GONE)
                commentView.setVisibility(if (!item.hideButtons.contains("comment")) View.VISIBLE else View.GONE)
                favorView.setVisibility(if (!item.hideButtons.contains("favor")) View.VISIBLE else View.GONE)
                val shareVisible = if (!item.hideButtons.contains("share")) View.VISIBLE else View.GONE
                holder.shareView.setVisibility(shareVisible)
                val reportVisible = if (!item.hideButtons.contains("report")) View.VISIBLE else View.GONE
                holder.reportView.setVisibility(reportVisible)
            }
        }
    }

    /**
     * Listeners are attached here once per holder, not in bind; they reach the current item
     * through holder.index.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            0 -> {
                val view = LayoutInflater.from(group.context)
                    .inflate(UserR.layout.item_app_center, group, false)
                // AppItemHolder keeps this adapter, and bind later reads it back as holder.adapter
                // for ClickDispatcher.
                AppItemHolder(this, view)
            }
            1 -> {
                val view = LayoutInflater.from(group.context)
                    .inflate(R.layout.item_thread_video, group, false)
                val holder = ThreadVideoHolder(view)
                // ThreadClickListener numbers 0 to 3 serve the link, full button, title and
                // description, and the clip's progress goes to a ProgressHandler built with 17 and
                // false.
                val listener = ThreadClickListener(this, holder, 0)
                holder.linkView.setOnClickListener(listener)
                val fullListener = ThreadClickListener(this, holder, 1)
                holder.fullButton.setOnClickListener(fullListener)
                val progressListener = ProgressHandler(holder, 17, this, false)
                holder.tikTokView.setOnProgressListener(progressListener)
                val titleListener = ThreadClickListener(this, holder, 2)
                holder.titleView.setOnClickListener(titleListener)
                val descListener = ThreadClickListener(this, holder, 3)
                holder.descView.setOnClickListener(descListener)
                holder
            }
            else -> {
                val view = LayoutInflater.from(group.context)
                    .inflate(R.layout.item_video_hot, group, false)
                val holder = VideoItemHolder(view)
                // Like, comment and favour use ClickUtil.bind with VideoClickListener 0 to 2.
                // Share, report, group, link, full button, title and description use
                // setOnClickListener with VideoActionListener 0 to 6.
                val likeL = VideoClickListener(this, holder, 0)
                ClickUtil.bind(holder.likeView, likeL)
                val commentL = VideoClickListener(this, holder, 1)
                ClickUtil.bind(holder.commentView, commentL)
                val favorL = VideoClickListener(this, holder, 2)
                ClickUtil.bind(holder.favorView, favorL)
                val shareL = VideoActionListener(this, holder, 0)
                holder.shareView.setOnClickListener(shareL)
                val reportL = VideoActionListener(this, holder, 1)
                holder.reportView.setOnClickListener(reportL)
                val groupL = VideoActionListener(this, holder, 2)
                holder.groupView.setOnClickListener(groupL)
                val linkL = VideoActionListener(this, holder, 3)
                holder.linkView.setOnClickListener(linkL)
                val fullL = VideoActionListener(this, holder, 4)
                holder.fullButton.setOnClickListener(fullL)
                // Playback progress of this holder goes to a PlaybackHandler built with the
                // holder, this adapter and 12.
                val progressL = PlaybackHandler(holder, this, 12)
                holder.tikTokView.setOnProgressListener(progressL)
                val titleL = VideoActionListener(this, holder, 5)
                holder.titleView.setOnClickListener(titleL)
                val descL = VideoActionListener(this, holder, 6)
                holder.descView.setOnClickListener(descL)
                holder
            }
        }
    }

    /**
     * Every branch ends in the base implementation; modes 1 and 2 first cast the holder to their
     * holder type, which throws if it is of another type.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when (mode) {
            1 -> super.onViewDetachedFromWindow(holder as ThreadVideoHolder)
            2 -> super.onViewDetachedFromWindow(holder as VideoItemHolder)
            else -> super.onViewDetachedFromWindow(holder)
        }
    }
}
