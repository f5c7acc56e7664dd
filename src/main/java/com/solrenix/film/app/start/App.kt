package com.solrenix.film.app.start

import android.app.Application
import com.ixleza.ClickDispatchLambda
import com.startup.StartupScope

/**
 * The application: its onCreate runs the start-up tasks (mmkv, user, env, http, device, network,
 * base, coil, video, router, view, ad) through the start-up scope.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set before any start-up task is registered or run, so the tasks can reach the
        // application through instance and AppHolder.
        instance = this
        com.app.AppHolder.application = this
        val scope = StartupScope()
        // Registers the twelve start-up tasks (ClickDispatchLambda kind 2) before running them.
        ClickDispatchLambda(this, 2).invoke(scope)
        // Runs the tasks only after the registration above. Tasks added after this call are not
        // part of this run.
        scope.start()
    }

    companion object {
        /** Place of the start-up task now running in the run order (set by StartupScope). */
        @JvmField
        var taskIndex: Int = 0

        /** The running application, set first thing in onCreate. */
        lateinit var instance: App
            private set
    }
}
