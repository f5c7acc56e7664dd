package com.solrenix.film.sb.ui

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cinema.ClickDispatcher
import com.page.RowDetail
import com.page.SimplePage
import com.paging.ListRow
import com.solrenix.film.sb.R

/** The outcome of a wallet order or record: its title, amount or number and description (extras of [open]). */
class TradeResultActivity : AppCompatActivity() {
    /**
     * Unlike the other detail pages, back here is ClickDispatcher kind 17, not a plain finish().
     * The same dispatcher is passed to both the toolbar and RowDetail.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val back = ClickDispatcher(this, 17)
        val content = SimplePage.setContent(this, getString(R.string.f_trade_result_title), back)
        RowDetail.show(this, SimplePage.inflate(content, R.layout.f_activity_row_detail), back)
    }

    companion object {
        @JvmStatic
        fun open(context: Context, row: ListRow) {
            context.startActivity(RowDetail.intent(context, TradeResultActivity::class.java, row))
        }
    }
}
