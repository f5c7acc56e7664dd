package com.api;

import com.c.data.XuSimpleNullResult;
import com.c.data.XuSimpleResult;
import com.solrenix.film.video.data.CommentDetail;
import com.solrenix.film.video.data.VideoCommentItem;
import com.solrenix.film.video.data.VideoCommentList;
import com.solrenix.film.video.data.VideoCommentReply;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The short-video comment API (Retrofit): list a video's comments page by page, one comment with its
 * replies, post a comment or a reply, like and unlike, delete one's own, report.
 */
public interface VideoCommentApi {
    /** The page of videoId's comments starting at cursor next ("" for the first page). */
    @GET("video/comments")
    Call<XuSimpleResult<VideoCommentList>> comments(@Query("videoId") String videoId, @Query("next") String next);

    /** Comment id with its replies. */
    @GET("video/comment/detail")
    Call<XuSimpleResult<CommentDetail<VideoCommentItem, VideoCommentReply>>> detail(@Query("id") String id);

    /** Posts content on videoId; a reply names the comment it answers in replyId ("" for none). */
    @FormUrlEncoded
    @POST("video/comment/add")
    Call<XuSimpleNullResult<VideoCommentItem>> postComment(@Field("videoId") String videoId,
            @Field("content") String content, @Field("replyId") String replyId);

    /**
     * Likes comment commentId. The form field is named id. Taking the like back is the separate
     * unlikeComment call.
     */
    @FormUrlEncoded
    @POST("video/comment/like")
    Call<XuSimpleNullResult<Boolean>> likeComment(@Field("id") String commentId);

    /**
     * Takes back the like on comment commentId.
     */
    @FormUrlEncoded
    @POST("video/comment/unlike")
    Call<XuSimpleNullResult<Boolean>> unlikeComment(@Field("id") String commentId);

    /**
     * Deletes comment commentId, which must be the user's own.
     */
    @FormUrlEncoded
    @POST("video/comment/delete")
    Call<XuSimpleNullResult<Boolean>> deleteComment(@Field("id") String commentId);

    /**
     * Reports comment commentId with reason, sent as the form fields id and reason.
     */
    @FormUrlEncoded
    @POST("video/comment/report")
    Call<XuSimpleNullResult<Boolean>> reportComment(@Field("id") String commentId, @Field("reason") String reason);
}
