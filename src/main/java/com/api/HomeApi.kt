package com.api

import com.c.data.Tab
import com.c.data.TagItem
import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.VodBlock
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The home and discover tabs: their tab strips, the discover pages' tag strips and each page's blocks. */
interface HomeApi {
    /**
     * The tab strip of the home screen.
     */
    @GET("home/tabs")
    fun homeTabs(): Call<XuSimpleResult<List<Tab>>>

    /** The home blocks of channel [channelId]; each block's "type" label picks its class. */
    @GET("home/blocks")
    fun homeBlocks(@Query("channelId") channelId: String): Call<XuSimpleResult<List<VodBlock>>>

    /**
     * The tab strip of the discover screen, whose pages load through discoverTags and
     * discoverBlocks.
     */
    @GET("discover/tabs")
    fun discoverTabs(): Call<XuSimpleResult<List<Tab>>>

    /** The tag strips of discover page [type] ("rank", "year"). */
    @GET("discover/tags")
    fun discoverTags(@Query("type") type: String): Call<XuSimpleResult<List<TagItem>>>

    /** The blocks of discover page [type] ("netflix_new", "topic"; "rank", "year" with the tag [id]). */
    @GET("discover/blocks")
    fun discoverBlocks(@Query("type") type: String, @Query("id") id: String): Call<XuSimpleResult<List<VodBlock>>>
}
