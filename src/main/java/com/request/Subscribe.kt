package com.request

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import com.app.service.ApiRequest
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.net.Requests
import retrofit2.Call

/** A reply whose envelope carries a failure code: [message] is the server's. */
class ApiResultException(val code: Int, message: String) : RuntimeException(message)

/**
 * Starts this call in [owner]'s lifecycle scope (cancelled when the owner is destroyed) and
 * returns its request; [onSuccess] gets the reply. A reply envelope with a failure code goes to
 * the request's onError instead, as an [ApiResultException] with the server's message. The
 * request starts once the current main-thread work is done, so its onError and onComplete may
 * still be set on the returned request.
 */
fun <T : Any> Call<T>.subscribe(owner: LifecycleOwner, onSuccess: (T) -> Unit): ApiRequest =
    Requests.subscribe(this, owner.lifecycleScope) { result ->
        when (result) {
            is XuSimpleResult<*> -> if (!result.isSuccess) throw ApiResultException(result.code, result.message)
            is XuSimpleNullResult<*> -> if (!result.isSuccess) throw ApiResultException(result.code, result.message)
        }
        /**
         * Reached only by successful envelopes or replies of other types; a failure envelope has
         * already thrown, so onSuccess never sees one. The ApiResultException keeps the server's
         * code, so onError can tell failures apart.
         */
        onSuccess(result)
    }

/** Starts this call in [owner]'s lifecycle scope; [onSuccess] gets every reply, failure envelopes included. */
fun <T : Any> Call<T>.request(owner: LifecycleOwner, onSuccess: (T) -> Any?): ApiRequest =
    Requests.subscribe(this, owner.lifecycleScope) { onSuccess(it) }

/** Starts this call in [scope]; [onSuccess] gets every reply. */
fun <T : Any> Call<T>.requestIn(scope: CoroutineScope, onSuccess: (T) -> Any?): ApiRequest =
    Requests.subscribe(this, scope) { onSuccess(it) }
