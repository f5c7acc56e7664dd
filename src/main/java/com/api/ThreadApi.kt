package com.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.ThreadCommon
import com.solrenix.film.video.data.ThreadVideoDetail
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Community-thread actions. */
interface ThreadApi {
    /** The community's threads, newest first. */
    @GET("thread/list")
    fun threads(): Call<XuSimpleResult<List<ThreadCommon>>>

    /** The videos of thread [id], in order. */
    @GET("thread/video")
    fun videos(@Query("id") id: String): Call<XuSimpleResult<List<ThreadVideoDetail>>>

    /** Likes the reply [id]. */
    @FormUrlEncoded
    @POST("thread/reply/like")
    fun likeReply(@Field("id") id: String): Call<XuSimpleNullResult<Boolean>>
}
