package com.solrenix.film.sb.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import androidx.viewpager2.widget.ViewPager2
import com.brilaria.TradeBinding
import com.brilaria.TradeHistoryFragment
import com.brilaria.TradeListFragment
import com.brilaria.TradeRecordsFragment
import com.brilaria.TradeWaysFragment
import com.c.ui.arch.XuArchActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.ixleza.CallbackDispatcher
import com.rennonor.UserSession
import com.solrenix.film.callback.TabPagerAdapter
import com.solrenix.film.sb.R

/**
 * Withdraw (route sb/trade): the amount to take out of the tradeable balance ("全部" fills it in,
 * CallbackDispatcher kind 6) and what remains after it, over the wallet's pages: withdrawal orders,
 * recharge records, payout accounts and balance history.
 */
class TradeActivity : XuArchActivity(R.layout.mine_activity_trade) {
    lateinit var binding: TradeBinding
    private lateinit var feeView: TextView

    override fun initView() {
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        binding = TradeBinding(findViewById(R.id.trade_form), findViewById(R.id.trade_amount))
        feeView = findViewById(R.id.trade_fee)
        // Recomputed after every edit of the amount.
        binding.amountInput.doAfterTextChanged { refreshFeeDisplay() }
        findViewById<View>(R.id.trade_all).setOnClickListener { CallbackDispatcher(this, binding, 6).invoke(it) }
        // Run once up front, so the full tradeable balance shows before anything is typed.
        refreshFeeDisplay()
        val pages = listOf(TradeListFragment(), TradeRecordsFragment(), TradeWaysFragment(), TradeHistoryFragment())
        val titles = resources.getStringArray(R.array.mine_trade_pages)
        val pager = findViewById<ViewPager2>(R.id.trade_pager)
        pager.adapter = TabPagerAdapter(this, pages, 1)
        // titles needs at least as many entries as pages; tab i shows titles[i].
        TabLayoutMediator(findViewById(R.id.trade_tabs), pager) { tab, position -> tab.text = titles[position] }.attach()
    }

    /** Shows the tradeable balance left after the amount typed in. */
    fun refreshFeeDisplay() {
        // Text that isn't a number (empty, "-", "1.2.3") counts as 0, which shows the full
        // balance.
        val amount = binding.amountInput.text.toString().toDoubleOrNull() ?: 0.0
        // Plain Double subtraction: a balance of 100.0 and an amount of 30.5 show "69.5". An
        // amount above the balance shows a negative value.
        feeView.text = (UserSession.gameMe.canTradeAmount - amount).toString()
    }
}
