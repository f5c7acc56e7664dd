package com.api

import com.c.data.Me
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.solrenix.film.user.data.UserMenuItem
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/** The user endpoints of the bind-phone screen, the phone-code and password logins and the mine tab. */
interface UserApi {
    /** The phone zone codes ("+86", ...) a phone can be bound with. */
    @GET("user/zoneCodes")
    fun zoneCodes(): Call<List<String>>

    /** The rows of the mine tab's menu, each with the route it opens. */
    @GET("user/menu")
    fun menu(): Call<XuSimpleResult<List<UserMenuItem>>>

    /** Sends a login code to [phone] in [zone]. */
    @FormUrlEncoded
    @POST("user/sendSms")
    fun sendSmsCode(@Field("zone") zone: String, @Field("phone") phone: String): Call<XuSimpleNullResult<Any>>

    /** Signs in with the code sent to [phone]; the data is the user with its session token. */
    @FormUrlEncoded
    @POST("user/phoneLogin")
    fun phoneLogin(@Field("zone") zone: String, @Field("phone") phone: String, @Field("code") code: String): Call<XuSimpleNullResult<Me>>

    /** Signs in with an account name and its password; the data is the user with its session token. */
    @FormUrlEncoded
    @POST("user/accountLogin")
    fun accountLogin(@Field("account") account: String, @Field("password") password: String): Call<XuSimpleNullResult<Me>>
}
