package com.provider

import coil.EventListener
import coil.request.ErrorResult
import coil.request.ImageRequest
import com.logging.AppLog

/** Listens to the image loader; logs the images that fail to load. */
class LoaderListener : EventListener {
    override fun onError(request: ImageRequest, result: ErrorResult) {
        // Only the throwable's message is passed on, not its stack trace.
        AppLog.error("image failed ${request.data}: ", result.throwable.message)
    }
}
