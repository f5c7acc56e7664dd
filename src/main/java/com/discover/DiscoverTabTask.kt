package com.discover

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlin.coroutines.Continuation

/**
 * Hands a discover deep link that names a sub-tab ("disTab") on to the discover sub-pages, which
 * pick their own tab from it. [completion] is the continuation of a resumed run (none for a new
 * one).
 */
class DiscoverTabTask(
    private val path: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no listener yet, the link is still kept as the replayed value.
        paths.emit(path)
    }

    companion object {
        /**
         * Replay 1 means a page that subscribes later still gets the last link. It also receives
         * that same link again on every new subscription.
         */
        private val paths = MutableSharedFlow<String>(replay = 1)

        /** The latest such deep link, kept for a sub-page that starts listening later. */
        @JvmStatic
        val tabPaths: SharedFlow<String> get() = paths
    }
}
