package com.api

import com.c.data.XuSimpleNullResult
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The wallet's phone check: sends a code to the signed-in user's bound phone. */
interface SecurityApi {
    /**
     * Takes no phone number: the code goes to the signed-in user's bound phone.
     */
    @POST("sb/security/sendCode")
    fun sendPhoneCode(): Call<XuSimpleNullResult<Boolean>>

    /** Sets the wallet security [code], with the phone check's [phoneCode]. */
    @FormUrlEncoded
    @POST("sb/security/setCode")
    fun setSecurityCode(@Field("phoneCode") phoneCode: String, @Field("code") code: String): Call<XuSimpleNullResult<Boolean>>
}
