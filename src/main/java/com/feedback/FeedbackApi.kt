/*
 * Declares the form-encoded POST of the feedback form to feedback/submit.
 */
package com.feedback

import com.c.data.XuSimpleNullResult
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The feedback form's request. */
interface FeedbackApi {
    @FormUrlEncoded
    @POST("feedback/submit")
    fun submitFeedback(
        @Field("phone") phone: String,
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("qq") qq: String,
        @Field("types") types: String,
        @Field("content") content: String,
    ): Call<XuSimpleNullResult<Any>>
}
