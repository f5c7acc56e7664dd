/*
 * Fills the Router's shared tables with the user module's entries: fourteen paths, each mapped to
 * the Activity class it opens, and two call handlers, LinkEvent under user/event and MailRouteCall
 * under user/mail.
 */
package com.hkanC300000V250826.T120704.generated

import com.router.Router
import com.solrenix.film.user.ui.AvatarActivity
import com.solrenix.film.user.ui.LinkEvent
import com.solrenix.film.user.ui.LoginActivity
import com.solrenix.film.user.ui.LoginCodeActivity
import com.solrenix.film.user.ui.MailRouteCall
import com.solrenix.film.user.ui.NicknameActivity
import com.solrenix.film.user.ui.TgActivity

/** The routes of the user module, loaded at start-up (module "user"). */
class RouteLoader_user {
    fun load(router: Router) {
        Router.routes["user/login"] = LoginActivity::class.java
        Router.routes["user/login_code"] = LoginCodeActivity::class.java
        Router.routes["user/avatar"] = AvatarActivity::class.java
        Router.routes["user/nickname"] = NicknameActivity::class.java
        // The invite path opens TgActivity; path and class name differ, so trace this screen by
        // its path rather than by its name.
        Router.routes["user/invite"] = TgActivity::class.java
        Router.routes["user/accelerate"] = com.solrenix.film.user.ui.AccelerateActivity::class.java
        Router.routes["user/app_center"] = com.solrenix.film.user.ui.AppCenterActivity::class.java
        Router.routes["user/account"] = com.solrenix.film.user.ui.AccountActivity::class.java
        Router.routes["user/reg"] = com.solrenix.film.user.ui.RegActivity::class.java
        Router.routes["user/forget"] = com.solrenix.film.user.ui.ForgetActivity::class.java
        Router.routes["user/bind_email"] = com.solrenix.film.user.ui.BindEmailActivity::class.java
        Router.routes["user/bind_phone"] = com.solrenix.film.user.ui.BindPhoneActivity::class.java
        Router.routes["user/mod_pwd"] = com.solrenix.film.user.ui.ModPwdActivity::class.java
        Router.routes["user/redeem_code"] = com.solrenix.film.user.ui.RedeemActivity::class.java
        // The calls table takes handler objects rather than classes, so these two handlers are
        // constructed at load time, once per call of load.
        Router.calls["user/event"] = LinkEvent()
        Router.calls["user/mail"] = MailRouteCall()
    }
}
