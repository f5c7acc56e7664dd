package com.user;

import com.c.data.Me;
import com.c.data.XuSimpleNullResult;

import retrofit2.Call;
import retrofit2.http.GET;

/** The user API as LazyProvider(11) calls it: the signed-in user's details. */
public interface UserInfoApi {
    /**
     * A relative path, resolved against the base URL of the Retrofit instance.
     */
    @GET("user/info")
    Call<XuSimpleNullResult<Me>> getUserInfo();
}
