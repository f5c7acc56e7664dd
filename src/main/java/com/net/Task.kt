package com.net

import com.app.service.ApiRequest

/**
 * A started API request as its starters see it: [onError] runs when it fails, [completeActions]
 * once it is over either way (a loading dialog closes there, a "busy" flag is cleared). The
 * starter's own [onFailure] runs before [onError].
 */
class Task @JvmOverloads constructor(request: ApiRequest, onFailure: (() -> Unit)? = null) {
    @JvmField
    var onError: ((Throwable) -> Any?)? = null

    @JvmField
    val completeActions: MutableList<() -> Any?> = ArrayList()

    init {
        // This replaces any onError already set on the request.
        request.onError = { error ->
            onFailure?.invoke()
            onError?.invoke(error)
        }
        // Runs a copy of the list, so an action may add more actions without breaking the loop.
        request.onComplete.add { for (action in completeActions.toList()) action() }
    }
}
