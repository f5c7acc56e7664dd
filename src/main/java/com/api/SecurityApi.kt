package com.api

import com.c.data.XuSimpleNullResult
import retrofit2.Call
import retrofit2.http.POST

/** The wallet's phone check: sends a code to the signed-in user's bound phone. */
interface SecurityApi {
    @POST("sb/security/sendCode")
    fun sendPhoneCode(): Call<XuSimpleNullResult<Boolean>>
}
