package com.app.api

import retrofit2.Call
import com.c.data.AppAccelerate
import com.c.data.AppCenter
import com.c.data.AppDownload
import com.c.data.DownloadLogs
import com.c.data.GameTip
import com.c.data.InitData
import com.c.data.Me
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.solrenix.film.user.data.UserAvatar
import com.solrenix.film.user.data.UserEditAvatar
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit endpoint definitions; each call returns a Call that the caller must execute. Paths
 * ending in .capi carry the X-CDN header, and device-reporting calls carry X-DEVICE.
 */
interface ApiService {

    @GET("user/info")
    fun getUserInfo(): Call<XuSimpleResult<Me>>

    @GET("app/statsClickLog")
    @Headers("X-DEVICE: 1")
    fun getStatsClickLog(@Query("statsClickId") statsClickId: String): Call<XuSimpleResult<Boolean>>

    @GET("app/download")
    fun getAppDownload(
        @Query("appChannel") appChannel: String,
        @Query("appOs") appOs: String,
        @Query("package") pkg: String,
        @Query("version") version: String
    ): Call<XuSimpleResult<AppDownload>>

    @FormUrlEncoded
    @POST("app/tvQrLogin")
    fun postTvQrLogin(@Field("qrData") qrData: String): Call<XuSimpleNullResult<Boolean>>

    /**
     * The query map is sent as-is, so every key becomes a query parameter and every value is
     * converted with toString.
     */
    @GET("app/tvConnectPlay")
    @Headers("X-DEVICE: 1")
    fun getTvConnectPlay(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Call<XuSimpleNullResult<Boolean>>

    @GET("app/center.capi")
    @Headers("X-CDN: 1")
    fun getAppCenters(): Call<XuSimpleResult<List<AppCenter>>>

    @GET("game/tip")
    fun getGameTip(): Call<XuSimpleResult<GameTip>>

    @GET("app/accelerate.capi")
    @Headers("X-CDN: 1")
    fun getAppAccelerate(): Call<XuSimpleResult<AppAccelerate>>

    /**
     * Reports download logs.
     */
    @Headers("X-DEVICE: 1")
    @POST("vod/downloadLog")
    fun postDownloadLog(@Body logs: DownloadLogs): Call<XuSimpleNullResult<Boolean>>

    /**
     * Unlike the other calls, the body is parsed directly as InitData rather than wrapped in a
     * result envelope.
     */
    @GET("v4/config/appInit.capi")
    @Headers("X-CDN: 1")
    fun init(): Call<InitData>

    @FormUrlEncoded
    @POST("user/teenMode")
    fun setTeenMode(@Field("status") status: Int): Call<XuSimpleNullResult<Me>>

    /**
     * This is named as a post but is sent as a GET. Retrofit rejects a null value in a QueryMap, so
     * the values are non-null.
     */
    @GET("app/playOnlineLog")
    @Headers("X-DEVICE: 1")
    fun postPlayOnlineLog(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Call<XuSimpleNullResult<Boolean>>

    /** Redeems [code] for the signed-in user (the redeem page). */
    @FormUrlEncoded
    @POST("user/redeemCode")
    fun redeemCode(@Field("code") code: String): Call<XuSimpleNullResult<Boolean>>

    @GET("game/reward")
    fun getGameReward(@Query("taskType") taskType: String): Call<XuSimpleNullResult<Boolean>>

    /** Sends a code to [email] for [type] ("login"). */
    @FormUrlEncoded
    @POST("user/sendCode")
    fun requestCode(@Field("type") type: String, @Field("email") email: String): Call<XuSimpleNullResult<Any>>

    /** Logs in with the [code] sent to [email]; the user comes with the session token. */
    @FormUrlEncoded
    @POST("user/emailLogin")
    fun login(@Field("code") code: String, @Field("email") email: String): Call<XuSimpleNullResult<Me>>

    @GET("user/avatars")
    fun getAvatars(): Call<XuSimpleNullResult<List<UserAvatar>>>

    @FormUrlEncoded
    @POST("user/avatar")
    fun updateAvatar(@Field("path") path: String): Call<XuSimpleNullResult<UserEditAvatar>>

    @FormUrlEncoded
    @POST("user/nickname")
    fun updateNickname(@Field("nickname") nickname: String): Call<XuSimpleNullResult<String>>
}
