package com.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.VodCommentReply
import com.solrenix.film.video.data.VodDanmaku
import com.solrenix.film.video.data.VodDetail
import com.solrenix.film.video.data.VodMovieReviewItem
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The VOD detail page's calls: the details, favourite and subscription, feedback, danmaku and reviews. */
interface VodDetailApi {
    /**
     * The detail page of VOD [id]. Every other call here sends the same [id], along with reviewId,
     * replyId, episode or siteId as it needs.
     */
    @GET("vod/detail")
    fun detail(@Query("id") id: String): Call<XuSimpleResult<VodDetail>>

    /** Adds the VOD to the user's favourites or takes it out; the data is the new state. */
    @FormUrlEncoded
    @POST("vod/favorite")
    fun toggleFavorite(@Field("id") id: String): Call<XuSimpleNullResult<Boolean>>

    /** Subscribes the user to the VOD's new episodes or ends that; the data is the new state. */
    @FormUrlEncoded
    @POST("vod/subscribe")
    fun toggleSubscribe(@Field("id") id: String): Call<XuSimpleNullResult<Boolean>>

    /** Reports a problem ([reason]) with an episode of a play source. */
    @FormUrlEncoded
    @POST("vod/feedback")
    fun feedback(
        @Field("id") id: String,
        @Field("siteId") siteId: String,
        @Field("episode") episode: Int,
        @Field("reason") reason: String
    ): Call<XuSimpleNullResult<Boolean>>

    /** The danmaku of an episode, by play second. */
    @GET("vod/danmaku")
    fun danmaku(@Query("id") id: String, @Query("episode") episode: Int): Call<XuSimpleResult<List<VodDanmaku>>>

    /** Sends a danmaku at [second] of an episode; the data is the danmaku as kept. */
    @FormUrlEncoded
    @POST("vod/danmaku/send")
    fun sendDanmaku(
        @Field("id") id: String,
        @Field("episode") episode: Int,
        @Field("second") second: Int,
        @Field("content") content: String
    ): Call<XuSimpleNullResult<VodDanmaku>>

    /** Adds the user's review of the VOD ([score] 0 to 100); the data is the review as kept. */
    @FormUrlEncoded
    @POST("vod/review/add")
    fun addReview(
        @Field("id") id: String,
        @Field("content") content: String,
        @Field("score") score: Int
    ): Call<XuSimpleNullResult<VodMovieReviewItem>>

    /** Replies to a review, or to its reply [replyId] (the review's own id: to the review); the data is the reply as kept. */
    @FormUrlEncoded
    @POST("vod/review/reply")
    fun replyReview(
        @Field("id") id: String,
        @Field("reviewId") reviewId: String,
        @Field("replyId") replyId: String,
        @Field("content") content: String
    ): Call<XuSimpleNullResult<VodCommentReply>>

    /** A review of the VOD with all its replies (and the VOD's title). */
    @GET("vod/review/detail")
    fun reviewDetail(@Query("id") id: String, @Query("reviewId") reviewId: String): Call<XuSimpleResult<VodMovieReviewItem>>

    /** Likes a review, or its reply [replyId] when not empty, or takes the like back; the data is the new state. */
    @FormUrlEncoded
    @POST("vod/review/like")
    fun likeReview(
        @Field("id") id: String,
        @Field("reviewId") reviewId: String,
        @Field("replyId") replyId: String
    ): Call<XuSimpleNullResult<Boolean>>

    /** Deletes the user's own review, or their reply [replyId] when not empty. */
    @FormUrlEncoded
    @POST("vod/review/delete")
    fun deleteReview(
        @Field("id") id: String,
        @Field("reviewId") reviewId: String,
        @Field("replyId") replyId: String
    ): Call<XuSimpleNullResult<Boolean>>
}
