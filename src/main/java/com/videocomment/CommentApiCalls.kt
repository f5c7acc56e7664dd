package com.videocomment

import android.os.Handler
import android.os.Looper
import com.c.data.XuSimpleNullResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs a comment API call and hands the outcome to [done] on the main thread: the result when the
 * server answered with one, else null and the failure's message.
 */
internal fun <T> Call<XuSimpleNullResult<T>>.deliver(done: (XuSimpleNullResult<T>?, String?) -> Unit) {
    val main = Handler(Looper.getMainLooper())
    enqueue(object : Callback<XuSimpleNullResult<T>> {
        override fun onResponse(call: Call<XuSimpleNullResult<T>>, response: Response<XuSimpleNullResult<T>>) {
            // Null for non-2xx replies or an empty body. The HTTP status then stands in for the
            // message.
            val body = response.body()
            // Posted to the main looper, so done may set LiveData values directly.
            main.post { if (body == null) done(null, "HTTP ${response.code()}") else done(body, body.message) }
        }

        override fun onFailure(call: Call<XuSimpleNullResult<T>>, t: Throwable) {
            main.post { done(null, t.message) }
        }
    })
}
