package com.httputil

import com.app.callbacks.ResourceUtils
import com.engine.EngineMode
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/** The settings every client of the app shares, and the engine the clients run on. */
object HttpUtils {
    @JvmStatic
    var engineMode: EngineMode? = null
        private set

    @JvmStatic
    fun configure(builder: OkHttpClient.Builder) {
        builder.connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
    }

    @JvmStatic
    fun startEngine(mode: EngineMode) {
        engineMode = mode
        ResourceUtils.log("http engine $mode")
    }
}
