/*
 * Hosts the USDT/TRX payout form in a simple page whose back closes the screen.
 */
package com.solrenix.film.sb.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brilaria.TradeUsdtFragment
import com.page.SimplePage
import com.solrenix.film.sb.R

/** Route sb/trade_usdt (extras op, type, tradeAccountId): the USDT/TRX payout address form. */
class TradeUsdtActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = SimplePage.setContent(this, getString(R.string.u_usdt_title)) { finish() }
        // The intent's extras become the fragment's arguments, so op, type and tradeAccountId
        // reach the form unchanged.
        SimplePage.showFragment(this, content, TradeUsdtFragment().apply { arguments = intent.extras }, savedInstanceState)
    }
}
