package com.api

import com.c.data.XuSimpleResult
import com.paging.ListRow
import com.paging.PageData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The viewer's shelf: watch history, favourites and the other shelf lists ("subscribe", ...). */
interface ShelfApi {
    @GET("vod/history")
    fun history(@Query("next") next: String): Call<XuSimpleResult<PageData<ListRow>>>

    @GET("vod/favor")
    fun favor(@Query("next") next: String): Call<XuSimpleResult<PageData<ListRow>>>

    /**
     * [type] picks the shelf list ("subscribe", ...). Like history and favor, it is paged by the
     * cursor [next].
     */
    @GET("vod/shelf")
    fun shelf(@Query("type") type: String, @Query("next") next: String): Call<XuSimpleResult<PageData<ListRow>>>
}
