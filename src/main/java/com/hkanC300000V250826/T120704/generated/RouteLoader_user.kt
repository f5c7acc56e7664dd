package com.hkanC300000V250826.T120704.generated

import com.router.Router
import com.solrenix.film.user.ui.LoginActivity

/** The routes of the user module, loaded at start-up (module "user"). */
class RouteLoader_user {
    fun load(router: Router) {
        Router.routes["user/login"] = LoginActivity::class.java
    }
}
