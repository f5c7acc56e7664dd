/*
 * Maps each of the game module's eight sb/ paths to the Activity class that opens for it, writing
 * straight into the Router's shared routes table; no call handlers are added here.
 */
package com.hkanC300000V250826.T120704.generated

import com.router.Router
import com.solrenix.film.sb.ui.PlayActivity
import com.solrenix.film.sb.ui.SbWebActivity
import com.solrenix.film.sb.ui.SecurityConfirmActivity
import com.solrenix.film.sb.ui.SecurityPhoneActivity
import com.solrenix.film.sb.ui.SecuritySettingActivity
import com.solrenix.film.sb.ui.TradeUsdtActivity

/** The routes of the game ("sb") module, loaded at start-up (StartupTask step 2, module "sb"). */
class RouteLoader_sb {
    fun load(router: Router) {
        Router.routes["sb/play"] = PlayActivity::class.java
        Router.routes["sb/web"] = SbWebActivity::class.java
        Router.routes["sb/security_phone"] = SecurityPhoneActivity::class.java
        Router.routes["sb/security_setting"] = SecuritySettingActivity::class.java
        Router.routes["sb/security_confirm"] = SecurityConfirmActivity::class.java
        Router.routes["sb/trade_usdt"] = TradeUsdtActivity::class.java
        // The value stored is the Activity class itself, so registering a route creates no screen;
        // the last two entries are named in full instead of being imported.
        Router.routes["sb/trade"] = com.solrenix.film.sb.ui.TradeActivity::class.java
        Router.routes["sb/kefu"] = com.solrenix.film.sb.ui.KeFuActivity::class.java
    }
}
