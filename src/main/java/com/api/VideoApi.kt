package com.api

import com.c.data.TagTab
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.paging.PageData
import com.solrenix.film.video.data.VideoDetail
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The short-video API: lists, a video's detail page, likes, favourites, reports and watch progress. */
interface VideoApi {
    /** The short videos of a tag ("" for all), page by page. */
    @GET("video/list")
    fun list(@Query("tag") tag: String, @Query("next") next: String): Call<XuSimpleResult<PageData<VideoDetail>>>

    /** The video tab's tags in strip order; the tag with id "" is all videos (the feed). */
    @GET("video/tags")
    fun tags(): Call<XuSimpleResult<List<TagTab>>>

    /** The short-video feed, page by page. */
    @GET("video/feed")
    fun feed(@Query("next") next: String): Call<XuSimpleResult<PageData<VideoDetail>>>

    /** The detail pages of [videoId]: that video first, then the ones that follow it. */
    @GET("video/detail")
    fun getDetail(@Query("videoId") videoId: String): Call<XuSimpleResult<List<VideoDetail>>>

    /** Likes the video, or takes the like back when it is liked; the reply is the new state. */
    @FormUrlEncoded
    @POST("video/like")
    fun like(@Field("id") id: String, @Field("channelId") channelId: String): Call<XuSimpleNullResult<Boolean>>

    /** Adds the video to the favourites, or removes it when it is one; the reply is the new state. */
    @FormUrlEncoded
    @POST("video/favor")
    fun favor(@Field("id") id: String): Call<XuSimpleNullResult<Boolean>>

    /**
     * Reports video [id] with [reason]. Unlike like and favor, nothing here says the call is a
     * toggle.
     */
    @FormUrlEncoded
    @POST("video/report")
    fun report(@Field("id") id: String, @Field("reason") reason: String): Call<XuSimpleNullResult<Boolean>>

    /** Records how far the viewer watched: [position] of [duration] seconds. */
    @FormUrlEncoded
    @POST("video/progress")
    fun progress(
        @Field("id") id: String,
        @Field("duration") duration: Int,
        @Field("position") position: Int,
    ): Call<XuSimpleNullResult<Boolean>>
}
