package com.solrenix.film.sb.data

/**
 * The game-wallet user ("sb" module), as the server's getGameMe returns it and as GameUserStore
 * keeps it. A visitor has an empty id and the nickname "[visitor]".
 */
data class GameMe @JvmOverloads constructor(
    val id: String = "",
    val nickname: String = "[visitor]",
    val balance: Double = 0.0,
    val balanceText: String? = null,
    val canTradeAmount: Double = 0.0,
    val canTradeAmountText: String? = null,
    val frozenAmount: Double = 0.0,
    val frozenAmountText: String? = null,
    val totalRecharge: Double = 0.0,
    val totalRechargeText: String? = null,
    @get:JvmName("isSetSecurityCode")
    val hasSecurityCode: Boolean = false,
    val bindPhone: String = "",
    val avatar: String? = null,
    val token: String? = null,
    val createdAt: Long = 0L,
    val level: Int = 0,
    val opId: String? = null,
    val userId: String? = null,
)
