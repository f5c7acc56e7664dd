package com.api

import com.c.marketing.base.AppMarketingInfo
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers

/** The marketing (ad placement) config of the app server. */
interface MarketingApi {
    /** The whole config, not wrapped in a result envelope (like appInit). */
    @GET("v4/config/appMarketing.capi")
    @Headers("X-CDN: 1")
    fun fetchMarketing(): Call<AppMarketingInfo>
}
