package com.api

import com.c.data.XuSimpleResult
import com.paging.ListRow
import com.paging.PageData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The cinema tabs' lists: the live cinemas and the film topics. */
interface CinemaApi {
    @GET("cinema/list")
    fun cinemas(@Query("next") next: String): Call<XuSimpleResult<PageData<ListRow>>>

    @GET("vod/topics")
    fun topics(@Query("next") next: String): Call<XuSimpleResult<PageData<ListRow>>>
}
