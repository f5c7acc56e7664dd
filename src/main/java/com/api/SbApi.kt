package com.api

import com.c.data.XuSimpleResult
import com.paging.ListRow
import com.paging.PageData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The game ("sb") module's lists: the games, and the wallet's orders, records, payout ways and history. */
interface SbApi {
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
}
