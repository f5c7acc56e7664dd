package com.handlers

import android.net.Uri
import android.os.Bundle
import com.router.Router
import com.solrenix.film.video.ui.discover.VodSearchActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Opens a search result ([url], titled [title]) from the search page once the keyboard, just told
 * to hide, has had time to close, so the next page does not start under it. [completion] is the
 * continuation of the caller, not needed.
 */
class OpenResultRoutine(
    private val url: String,
    private val activity: VodSearchActivity,
    private val title: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 200 ms after the hide request. The page may finish during the wait, so finishing
        // is checked after it.
        delay(KEYBOARD_CLOSE_MS)
        // An empty url opens nothing. A finishing activity must not start a new page.
        if (url.isEmpty() || activity.isFinishing) return
        val extras = Bundle()
        extras.putString("title", title)
        val uri = Uri.parse(url)
        Router.navigate(activity, uri, extras, null, uri)
    }

    companion object {
        const val KEYBOARD_CLOSE_MS = 200L
    }
}
