package com.api

import com.c.data.XuSimpleResult
import com.paging.ListRow
import com.paging.PageData
import com.solrenix.film.video.data.CinemasList
import com.solrenix.film.video.data.VodTopicHome
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The cinema tabs' lists: the live cinemas and the film topics. */
interface CinemaApi {
    @GET("cinema/list")
    fun cinemas(@Query("next") next: String): Call<XuSimpleResult<CinemasList>>

    @GET("vod/topics")
    fun topics(@Query("next") next: String): Call<XuSimpleResult<PageData<ListRow>>>

    @GET("vod/topics")
    fun topicHome(@Query("next") next: String): Call<XuSimpleResult<VodTopicHome>>
}
