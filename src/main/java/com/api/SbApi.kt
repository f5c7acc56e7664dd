package com.api

import com.c.data.XuSimpleResult
import com.paging.ListRow
import com.paging.PageData
import retrofit2.Call
import com.c.data.XuSimpleNullResult
import com.solrenix.film.sb.data.TradeAccount
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The game ("sb") module's lists: the games, and the wallet's orders, records, payout ways and history. */
interface SbApi {
    /**
     * Each list below takes the next cursor of the page before it.
     */
    @GET("game/list")
    fun games(@Query("next") next: String): Call<XuSimpleResult<PageData<ListRow>>>

    /** Withdrawal orders. */
    @GET("sb/trade/orders")
    fun tradeOrders(@Query("next") next: String): Call<XuSimpleResult<PageData<ListRow>>>

    /** Recharge records. */
    @GET("sb/trade/records")
    fun tradeRecords(@Query("next") next: String): Call<XuSimpleResult<PageData<ListRow>>>

    /** Payout accounts (bank cards, USDT/TRX addresses). */
    @GET("sb/trade/ways")
    fun tradeWays(@Query("next") next: String): Call<XuSimpleResult<PageData<ListRow>>>

    /** Balance changes. */
    @GET("sb/trade/history")
    fun tradeHistory(@Query("next") next: String): Call<XuSimpleResult<PageData<ListRow>>>

    /** One payout account, to edit. */
    @GET("sb/trade/account")
    fun tradeAccount(@Query("id") id: String): Call<XuSimpleResult<TradeAccount>>

    /** Adds a payout account ([type] "4": USDT/TRX address [cardNum]), checked by the security [code]. */
    @FormUrlEncoded
    @POST("sb/trade/account/add")
    fun addTradeAccount(
        @Field("code") code: String, @Field("type") type: String, @Field("cardNum") cardNum: String, @Field("name") name: String,
        @Field("bank") bank: String, @Field("branch") branch: String, @Field("images") images: List<String>,
    ): Call<XuSimpleNullResult<Boolean>>

    /**
     * Works like addTradeAccount, plus the id of the account being edited. Retrofit sends each
     * entry of images as its own form field.
     */
    @FormUrlEncoded
    @POST("sb/trade/account/update")
    fun updateTradeAccount(
        @Field("id") id: String, @Field("code") code: String, @Field("type") type: String, @Field("cardNum") cardNum: String,
        @Field("name") name: String, @Field("bank") bank: String, @Field("branch") branch: String, @Field("images") images: List<String>,
    ): Call<XuSimpleNullResult<Boolean>>

    /** The game-wallet user of a game login [token]. */
    @GET("sb/me")
    fun getGameMe(@Query("token") token: String): Call<XuSimpleResult<com.solrenix.film.sb.data.GameMe>>
}
