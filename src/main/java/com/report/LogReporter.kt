package com.report

import com.app.api.ApiService
import com.c.data.VideoLoadLog
import com.net.Requests
import com.net.ServiceFactory

/** Sends the player's load logs to the server's play log (app/playOnlineLog). */
class LogReporter private constructor() {
    fun upload(log: VideoLoadLog) {
        val params = mapOf("videoId" to log.videoId, "channelId" to log.channelId, "success" to log.success, "loadTime" to log.loadTime)
        Requests.subscribe(ServiceFactory.create(ApiService::class.java).postPlayOnlineLog(params), Requests.mainScope) { }
    }

    companion object {
        @JvmField
        val instance = LogReporter()
    }
}
