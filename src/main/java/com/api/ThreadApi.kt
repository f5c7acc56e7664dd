package com.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.paging.PageData
import com.solrenix.film.video.data.ArticleComment
import com.solrenix.film.video.data.CommentDetail
import com.solrenix.film.video.data.ThreadArticle
import com.solrenix.film.video.data.ThreadCommentReply
import com.solrenix.film.video.data.ThreadCommon
import com.solrenix.film.video.data.ThreadVideoDetail
import com.solrenix.film.video.data.VideoCommentItem
import com.solrenix.film.video.data.VideoCommentList
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Community-thread actions: threads, their videos, comments and articles. */
interface ThreadApi {
    /** The community's threads, newest first. */
    @GET("thread/list")
    fun threads(): Call<XuSimpleResult<List<ThreadCommon>>>

    /** The videos of thread [id], in order. */
    @GET("thread/video")
    fun videos(@Query("id") id: String): Call<XuSimpleResult<List<ThreadVideoDetail>>>

    /** The page of the comments on thread [id] from cursor [next] ("" for the first), each with its replies. */
    @GET("thread/comments")
    fun comments(@Query("id") id: String, @Query("next") next: String): Call<XuSimpleResult<VideoCommentList>>

    /** Thread comment [id] with its replies. */
    @GET("thread/comment")
    fun comment(@Query("id") id: String): Call<XuSimpleResult<CommentDetail<VideoCommentItem, ThreadCommentReply>>>

    /** Posts [content] on thread [id], answering comment [replyId] ("" for none). */
    @FormUrlEncoded
    @POST("thread/comment/add")
    fun postComment(@Field("id") id: String, @Field("content") content: String, @Field("replyId") replyId: String): Call<XuSimpleNullResult<VideoCommentItem>>

    /** The article [id]. */
    @GET("thread/article")
    fun article(@Query("id") id: String): Call<XuSimpleResult<ThreadArticle>>

    /** The page of the comments on article [id] from cursor [next]. */
    @GET("article/comments")
    fun articleComments(@Query("id") id: String, @Query("next") next: String): Call<XuSimpleResult<PageData<ArticleComment>>>

    /** Article comment [id] with its replies. */
    @GET("article/comment")
    fun articleComment(@Query("id") id: String): Call<XuSimpleResult<CommentDetail<ArticleComment, ArticleComment>>>

    /** Likes the reply [id]. */
    @FormUrlEncoded
    @POST("thread/reply/like")
    fun likeReply(@Field("id") id: String): Call<XuSimpleNullResult<Boolean>>
}
