package com.solrenix.film.sb.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.router.Router
import androidx.appcompat.app.AppCompatActivity
import com.cinema.ClickDispatcher
import com.page.RowDetail
import com.page.SimplePage
import com.paging.ListRow
import com.solrenix.film.sb.R

/** A payout account of the wallet: its title, amount or number and description (extras of [open]), and its edit. */
class TradeWayDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back is ClickDispatcher kind 18, shared by the toolbar and RowDetail.
        val back = ClickDispatcher(this, 18)
        val content = SimplePage.setContent(this, getString(R.string.f_trade_way_title), back)
        val root = SimplePage.inflate(content, R.layout.f_activity_row_detail)
        RowDetail.show(this, root, back)
        // The account's edit address (the USDT form in its edit mode), when the server gives one.
        val edit = intent.getStringExtra("url").orEmpty()
        // A missing or empty url extra means no edit action is shown at all.
        if (edit.isNotEmpty()) {
            // The edit route gets an empty Bundle, so the account must be named inside the url
            // itself.
            RowDetail.showAction(root, R.string.mine_trade_edit) { Router.navigate(this, Uri.parse(edit), Bundle(), null, null) }
        }
    }

    companion object {
        @JvmStatic
        fun open(context: Context, row: ListRow) {
            context.startActivity(RowDetail.intent(context, TradeWayDetailActivity::class.java, row))
        }
    }
}
