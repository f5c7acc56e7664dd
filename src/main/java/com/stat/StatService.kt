package com.stat

import com.c.data.XuSimpleNullResult
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/** Page statistics of the app server. */
interface StatService {
    /** Reports that page [pageId] showed item [itemId] ([type] "0": a view of a VOD). */
    @GET("app/statsPage")
    @Headers("X-DEVICE: 1")
    fun report(
        @Query("pageId") pageId: String,
        @Query("itemId") itemId: String,
        @Query("type") type: String
    ): Call<XuSimpleNullResult<Boolean>>
}
