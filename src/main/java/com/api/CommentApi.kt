package com.api

import com.c.data.XuSimpleNullResult
import com.solrenix.film.video.data.VideoCommentItem
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Posting on a short video: a comment, or a reply to one of its comments. */
interface CommentApi {
    /**
     * Comments on video videoId. A reply to an existing comment goes through reply instead.
     */
    @FormUrlEncoded
    @POST("video/comment/add")
    fun comment(@Field("videoId") videoId: String, @Field("content") content: String): Call<XuSimpleNullResult<VideoCommentItem>>

    /** Replies [content] to the comment [replyId] (whose text was [replyContent]). */
    @FormUrlEncoded
    @POST("video/comment/reply")
    fun reply(
        @Field("replyId") replyId: String,
        @Field("replyContent") replyContent: String,
        @Field("content") content: String,
    ): Call<XuSimpleNullResult<VideoCommentItem>>
}
