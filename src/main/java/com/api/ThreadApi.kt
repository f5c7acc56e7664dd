package com.api

import com.c.data.XuSimpleNullResult
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Community-thread actions. */
interface ThreadApi {
    /** Likes the reply [id]. */
    @FormUrlEncoded
    @POST("thread/reply/like")
    fun likeReply(@Field("id") id: String): Call<XuSimpleNullResult<Boolean>>
}
