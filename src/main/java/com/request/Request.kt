package com.request

import androidx.lifecycle.LifecycleOwner
import com.c.data.XuSimpleResult
import retrofit2.Call

/** Starts [call] in [owner]'s scope; [onSuccess] gets the data of a successful reply, anything else is an error. */
fun <T : Any> request(call: Call<XuSimpleResult<T>>, owner: LifecycleOwner, onSuccess: (T) -> Unit): ApiCall.Task =
    ApiCall.enqueue(call, owner) { result ->
        val data = result.data
        // A null data counts as a failure even when isSuccess is true; the throw carries the
        // server's msg.
        if (!result.isSuccess || data == null) throw IllegalStateException(result.msg)
        onSuccess(data)
    }
