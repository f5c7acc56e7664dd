/*
 * Registers the main module's four screens in the Router's shared routes table, each path mapped
 * to the Activity class it opens, and one call handler under setting/app.
 */
package com.hkanC300000V250826.T120704.generated

import com.router.Router
import com.solrenix.film.main.ui.AboutActivity
import com.solrenix.film.main.ui.FeedbackActivity
import com.solrenix.film.main.ui.SettingActivity
import com.solrenix.film.main.ui.WebActivity

/** The routes of the main module, loaded at start-up (StartupTask step 2, module "main"). */
class RouteLoader_main {
    fun load(router: Router) {
        Router.routes["main/about"] = AboutActivity::class.java
        Router.routes["main/feedback"] = FeedbackActivity::class.java
        Router.routes["main/setting"] = SettingActivity::class.java
        Router.routes["main/web"] = WebActivity::class.java
        // Unlike routes, the calls table takes an object, so AppSettingsCall is constructed here
        // each time load runs.
        Router.calls["setting/app"] = com.router.AppSettingsCall()
    }
}
