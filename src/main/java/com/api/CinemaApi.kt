package com.api

import com.c.data.Tab
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.paging.ListRow
import com.paging.PageData
import com.solrenix.film.video.data.CinemasList
import com.solrenix.film.video.data.VideoCommentItem
import com.solrenix.film.video.data.VideoCommentList
import com.solrenix.film.video.data.VodTopicHome
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The live tab's strip (type "cinema" or a topic tab), its lists (the live cinemas, the film topics), a
 * cinema's play sources and its comments.
 */
interface CinemaApi {
    /**
     * A tab of type "cinema" is the live cinemas list, and the other tabs are topic tabs.
     */
    @GET("live/tabs")
    fun tabs(): Call<XuSimpleResult<List<Tab>>>

    /** The stream addresses of cinema [id]. */
    @GET("cinema/sources")
    fun sources(@Query("id") id: String): Call<XuSimpleResult<List<String>>>

    /** The page of cinema [id]'s comments from cursor [next] ("" for the first). */
    @GET("cinema/comments")
    fun comments(@Query("id") id: String, @Query("next") next: String): Call<XuSimpleResult<VideoCommentList>>

    /** Posts [content] on cinema [id], answering comment [replyId] ("" for none). */
    @FormUrlEncoded
    @POST("cinema/comment/add")
    fun comment(@Field("id") id: String, @Field("content") content: String, @Field("replyId") replyId: String): Call<XuSimpleNullResult<VideoCommentItem>>

    /**
     * Paged by the cursor next, with "" for the first page.
     */
    @GET("cinema/list")
    fun cinemas(@Query("next") next: String): Call<XuSimpleResult<CinemasList>>

    @GET("vod/topics")
    fun topics(@Query("next") next: String): Call<XuSimpleResult<PageData<ListRow>>>

    /**
     * Calls the same path as topics but reads the response as VodTopicHome, so each caller picks
     * the shape it needs.
     */
    @GET("vod/topics")
    fun topicHome(@Query("next") next: String): Call<XuSimpleResult<VodTopicHome>>
}
