package com.api

import retrofit2.Call
import retrofit2.http.GET

/** The user endpoints of the bind-phone screen. */
interface UserApi {
    /** The phone zone codes ("+86", ...) a phone can be bound with. */
    @GET("user/zoneCodes")
    fun zoneCodes(): Call<List<String>>
}
