package com.report

import com.app.api.ApiService
import com.c.data.VideoLoadLog
import com.lornetra.CallbackLambda
import com.net.Requests
import com.net.ServiceFactory

/**
 * Sends the players' logs to the server's play log (app/playOnlineLog): the short-video player's
 * load logs, the VOD and the live cinema plays. The reply and a failure are logged by CallbackLambda
 * kinds 0/1 (short videos), 3/4 (VODs) and 22/23 (cinemas).
 */
class LogReporter private constructor() {
    fun upload(log: VideoLoadLog) {
        // Short-video load logs use reply kind 0, so their failures go to kind 1.
        upload(mapOf("videoId" to log.videoId, "channelId" to log.channelId, "success" to log.success, "loadTime" to log.loadTime), 0)
    }

    /** Sends [params]; [replyKind] is the CallbackLambda kind of the reply, the next one that of a failure. */
    fun upload(params: Map<String, Any>, replyKind: Int) {
        // The reply goes to CallbackLambda(replyKind) and a failure to replyKind + 1, e.g. 3 and 4
        // for VODs or 22 and 23 for cinemas.
        val request = Requests.subscribe(ServiceFactory.create(ApiService::class.java).postPlayOnlineLog(params), Requests.mainScope) { CallbackLambda(replyKind).invoke(it) }
        request.onError = CallbackLambda(replyKind + 1)
    }

    companion object {
        @JvmField
        val instance = LogReporter()
    }
}
