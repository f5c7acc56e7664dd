package com.api

import com.c.data.Me
import com.c.data.RegisterResult
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Accounts of the app server: registering with an account name and password, naming the account, changing the password. */
interface AccountApi {
    /** Registers a new user; the data holds the session token and the user. */
    @FormUrlEncoded
    @POST("user/register")
    fun register(@Field("account") account: String, @Field("password") password: String): Call<XuSimpleResult<RegisterResult>>

    /** Sets the signed-in user's account name (what they log in with). */
    @FormUrlEncoded
    @POST("user/account")
    fun setAccount(@Field("account") account: String): Call<XuSimpleNullResult<Me>>

    /** Changes the signed-in user's password from [old] to [password]. */
    @FormUrlEncoded
    @POST("user/password")
    fun changePassword(@Field("old") old: String, @Field("password") password: String): Call<XuSimpleNullResult<Boolean>>
}
