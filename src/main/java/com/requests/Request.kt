package com.requests

import com.app.service.ApiRequest
import com.dispatch.RequestMode
import com.net.Requests
import retrofit2.Call

/** Starts this call in the app's main scope; [onSuccess] gets the reply, the returned request's onError a failure. */
fun <T : Any> Call<T>.request(mode: RequestMode, onSuccess: (T) -> Unit): ApiRequest =
    Requests.subscribe(this, Requests.mainScope, onSuccess)
