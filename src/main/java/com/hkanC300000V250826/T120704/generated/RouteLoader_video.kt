package com.hkanC300000V250826.T120704.generated

import com.router.Router
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.solrenix.film.video.ui.shelf.DownloadActivity
import com.solrenix.film.video.ui.shelf.FavorActivity
import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.solrenix.film.video.ui.video.VideoDetailRoute
import com.solrenix.film.video.ui.video.VideoReportActivity

/** The routes of the video module, loaded at start-up (StartupTask step 2, module "video"). */
class RouteLoader_video {
    fun load(router: Router) {
        Router.routes[VideoDetailRoute.PATH] = VideoDetailActivity::class.java
        Router.routes["vod/detail"] = VodDetailActivity::class.java
        Router.routes["video/report"] = VideoReportActivity::class.java
        Router.routes["video/download"] = DownloadActivity::class.java
        Router.routes["video/favor"] = FavorActivity::class.java
    }
}
