/*
 * Retrofit calls for a payout account's images: listing them by account id, and deleting one by
 * image id.
 */
package com.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.solrenix.film.sb.data.ItemAccountImg
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The images of the signed-in user's payout accounts. */
interface ImageApi {
    @GET("sb/account/images")
    fun list(@Query("accountId") accountId: String): Call<XuSimpleResult<List<ItemAccountImg>>>

    /**
     * Form-encoded, so the image id is sent in the request body.
     */
    @FormUrlEncoded
    @POST("sb/account/image/delete")
    fun delete(@Field("id") id: String): Call<XuSimpleNullResult<Boolean>>
}
