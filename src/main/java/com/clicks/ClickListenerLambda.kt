package com.clicks

import android.view.View
import com.app.callbacks.ResourceUtils
import com.netconfig.NetworkConfig
import com.network.Environment

/**
 * Click listeners of the app's common views, chosen by [kind].
 * 0: "切换DOH" on the state view: the HTTP clients' resolver moves on to the next environment
 * (after the last, back to the first).
 */
class ClickListenerLambda(private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val environments = Environment.values()
                // Wraps at the end. With 3 environments, index 2 moves to 0.
                environmentIndex = (environmentIndex + 1) % environments.size
                val environment = environments[environmentIndex]
                NetworkConfig.setEnvironment(environment.build())
                ResourceUtils.log("doh switch $environment")
            }
            else -> throw IllegalStateException("ClickListenerLambda kind $kind")
        }
    }

    /**
     * Shared by every listener instance, so all the switch buttons step through the same sequence.
     */
    private companion object {
        /** Place in [Environment.values] of the environment in force (DEFAULT at start). */
        var environmentIndex = 0
    }
}
