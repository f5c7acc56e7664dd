package com.solrenix.film.callback

import com.api.MarketingApi
import com.app.api.ApiService
import com.app.service.ServiceLocator
import com.c.data.Me
import com.common.CommonUtils
import com.log.Logger
import com.lornetra.CallbackLambda

/**
 * The app-wide observers registered at start-up (AppInitAction 19), by kind: 10 login state,
 * 11 user info, 12 VIP info, 14 to 19 the account, profile, wallet, settings, playback and
 * message event channels.
 */
class EventHandler(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            10 -> {
                // Only true counts as signed in; null and false both mean signed out.
                val loggedIn = value == true
                Logger.debug("login state $loggedIn")
                // A new sign-in brings the user's profile and the marketing config of that user.
                if (loggedIn) {
                    // Both requests start together, and neither waits for the other.
                    CommonUtils.enqueue(ServiceLocator.getService(ApiService::class.java).getUserInfo(), CallbackLambda(24))
                    CommonUtils.enqueue(ServiceLocator.getService(MarketingApi::class.java).fetchMarketing(), CallbackLambda(12))
                }
            }
            // A null user is logged as "none".
            11 -> Logger.debug("user info " + ((value as Me?)?.id ?: "none"))
            12 -> Logger.debug("vip info $value")
            else -> Logger.debug("event ${EVENT_NAMES.getOrElse(kind - 14) { kind.toString() }} $value")
        }
        // Always returns Unit, whatever the kind.
        return Unit
    }

    companion object {
        private val EVENT_NAMES = listOf("account", "profile", "wallet", "settings", "playback", "message")
    }
}
