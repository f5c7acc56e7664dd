package com.api

import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodPageBlocks
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The watch history of the signed-in user and the recommendation pages shown under it. */
interface HistoryApi {
    /** Page [page] (from 0) of the history, newest first. */
    @GET("vod/history/page")
    fun history(@Query("page") page: Int): Call<XuSimpleResult<List<VodCommon>>>

    /** Removes the titles [ids] (comma-separated) from the history. */
    @FormUrlEncoded
    @POST("vod/history/delete")
    fun delete(@Field("ids") ids: String): Call<XuSimpleResult<Any>>

    /** The blocks of feed page [id]. */
    @GET("vod/page")
    fun page(@Query("id") id: String): Call<XuSimpleResult<VodPageBlocks>>
}
