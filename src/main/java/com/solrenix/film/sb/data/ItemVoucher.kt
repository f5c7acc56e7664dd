package com.solrenix.film.sb.data

/** One trade voucher of the wallet (row layout item_trade_voucher). */
data class ItemVoucher(
    val id: String = "",
    val name: String = "",
    val amount: Double = 0.0,
    val expireTime: String? = null,
)
