package com.api

import com.c.data.XuSimpleResult
import com.paging.PageData
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodHotKey
import com.solrenix.film.video.data.VodSearchSuggest
import com.solrenix.film.video.data.VodSearchTab
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The VOD search API: results, their categories, hot words and suggestions. */
interface VodApi {
    /**
     * One page of the titles matching [query] in category [pageIndex] ("0" = all); [cursor] is the
     * page's cursor ("" = the first page).
     */
    @GET("vod/search")
    fun searchVods(
        @Query("pageIndex") pageIndex: String,
        @Query("query") query: String,
        @Query("cursor") cursor: String,
    ): Call<XuSimpleResult<PageData<VodCommon>>>

    /** The categories the results can be narrowed to. */
    @GET("vod/search/tabs")
    fun tabs(): Call<XuSimpleResult<List<VodSearchTab>>>

    /** The next batch of hot search words (each call moves on to the next batch). */
    @GET("vod/search/hot")
    fun hotWords(): Call<XuSimpleResult<List<VodHotKey>>>

    /** Suggestions for the typed [keyword]. */
    @GET("vod/search/suggest")
    fun suggestions(@Query("keyword") keyword: String): Call<XuSimpleResult<List<VodSearchSuggest>>>
}
