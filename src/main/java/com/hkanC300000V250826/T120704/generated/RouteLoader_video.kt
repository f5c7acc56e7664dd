/*
 * Registers the video module's screens in the Router's shared routes table, covering video,
 * thread, article, live and vod paths, each mapped to the Activity class it opens, plus the
 * VodSearchRouteCall handler under vod/search/keyword.
 */
package com.hkanC300000V250826.T120704.generated

import com.router.Router
import com.solrenix.film.video.ui.cast.VodCastActivity
import com.solrenix.film.video.ui.comment.VodCommentDetailActivity
import com.solrenix.film.video.ui.article.ArticleCommentDetailActivity
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.solrenix.film.video.ui.live.CinemaActivity
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.ui.detail.VodShareActivity
import com.solrenix.film.video.ui.discover.*
import com.solrenix.film.video.ui.shelf.DownloadActivity
import com.solrenix.film.video.ui.shelf.FavorActivity
import com.solrenix.film.video.ui.shelf.HistoryActivity
import com.solrenix.film.video.ui.shelf.SubscribeActivity
import com.solrenix.film.video.ui.thread.ThreadArticleActivity
import com.solrenix.film.video.ui.thread.ThreadCommentDetailActivity
import com.solrenix.film.video.ui.thread.ThreadCommentsActivity
import com.solrenix.film.video.ui.thread.ThreadVideoActivity
import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.solrenix.film.video.ui.video.VideoDetailRoute
import com.solrenix.film.video.ui.review.VideoCommentDetailActivity
import com.solrenix.film.video.ui.video.VideoReportActivity

/** The routes of the video module, loaded at start-up (StartupTask step 2, module "video"). */
class RouteLoader_video {
    fun load(router: Router) {
        // This key comes from VideoDetailRoute.PATH rather than a literal, so changing that
        // constant moves this screen's path for every caller that uses it.
        Router.routes[VideoDetailRoute.PATH] = VideoDetailActivity::class.java
        Router.routes["video/report"] = VideoReportActivity::class.java
        Router.routes["video/download"] = DownloadActivity::class.java
        Router.routes["video/download_list"] = com.solrenix.film.video.ui.shelf.DownloadListActivity::class.java
        Router.routes["video/favor"] = FavorActivity::class.java
        Router.routes["video/subscribe"] = SubscribeActivity::class.java
        Router.routes["video/history"] = HistoryActivity::class.java
        // Thread, article, live and vod screens are registered by this same loader even though
        // their paths carry prefixes other than video/.
        Router.routes["thread/video"] = ThreadVideoActivity::class.java
        Router.routes["thread/comments"] = ThreadCommentsActivity::class.java
        Router.routes["thread/comment"] = ThreadCommentDetailActivity::class.java
        Router.routes["thread/article"] = ThreadArticleActivity::class.java
        Router.routes["article/comment"] = ArticleCommentDetailActivity::class.java
        // video/comment opens VideoCommentDetailActivity from the review package, while vod/review
        // opens VodCommentDetailActivity; they are separate screens.
        Router.routes["video/comment"] = VideoCommentDetailActivity::class.java
        Router.routes["live/cinema"] = CinemaActivity::class.java
        Router.routes["vod/detail"] = VodDetailActivity::class.java
        Router.routes["vod/review"] = VodCommentDetailActivity::class.java
        Router.routes["vod/cast"] = VodCastActivity::class.java
        Router.routes["vod/share"] = VodShareActivity::class.java
        Router.routes["vod/player"] = VodPlayerActivity::class.java
        // SearchEntry on the home page navigates with the Uri vod/search, the key registered here
        // for VodSearchActivity.
        Router.routes["vod/search"] = VodSearchActivity::class.java
        // The deeper path vod/search/keyword goes into the calls table as a handler object, apart
        // from the vod/search screen above.
        Router.calls["vod/search/keyword"] = VodSearchRouteCall()
        // This class and the vod screens below it come in through the wildcard import of the
        // discover package.
        Router.routes["vod/list"] = VodListGeneralActivity::class.java
        Router.routes["vod/timeline"] = VodTimelineActivity::class.java
        Router.routes["vod/channel"] = VodChannelActivity::class.java
        Router.routes["vod/block"] = VodListBlockActivity::class.java
        Router.routes["vod/category"] = VodListCategoryActivity::class.java
        Router.routes["vod/netflix"] = VodNetflixActivity::class.java
    }
}
