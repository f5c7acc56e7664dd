/*
 * Declares Retrofit GET calls that each return an unexecuted Call, which the caller must run.
 * Every method takes a next query value that picks the page to load, and the response is wrapped
 * in XuSimpleResult.
 */
package com.api

import com.c.data.XuSimpleResult
import com.paging.ListRow
import com.paging.PageData
import com.solrenix.film.video.data.VodList
import com.solrenix.film.video.data.VodTimelineList
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The VOD browsing pages' lists: sections, the catalogue, and a filtered list by [type]. */
interface VodPagesApi {
    @GET("vod/sections")
    fun sections(@Query("next") next: String): Call<XuSimpleResult<PageData<ListRow>>>

    @GET("vod/catalog")
    fun catalog(@Query("next") next: String): Call<XuSimpleResult<PageData<ListRow>>>

    @GET("vod/filter")
    fun filter(@Query("type") type: String, @Query("next") next: String): Call<XuSimpleResult<PageData<ListRow>>>

    /**
     * Unlike the three row lists above, list and timeline take an id. They return their own
     * wrappers (VodList, VodTimelineList) rather than PageData of ListRow.
     */
    @GET("vod/list")
    fun list(@Query("id") id: String, @Query("next") next: String): Call<XuSimpleResult<VodList>>

    @GET("vod/timeline")
    fun timeline(@Query("id") id: String, @Query("next") next: String): Call<XuSimpleResult<VodTimelineList>>
}
