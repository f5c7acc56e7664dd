/*
 * Shows one wallet order built from the row passed to open, with back closing the screen and a
 * share action for the order.
 */
package com.solrenix.film.sb.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.extras.IntentExtra
import com.page.RowDetail
import com.page.SimplePage
import com.ixleza.CallbackDispatcher
import com.paging.ListRow
import com.solrenix.film.sb.data.TradeOrder
import com.solrenix.film.sb.R

/** A wallet order's detail: its title, amount and description, carried as extras ([open]); share sends its id (CallbackDispatcher kind 7). */
class TradeDetailActivity : AppCompatActivity() {
    /** The order's id, title, description and amount. */
    val id: String by IntentExtra("")
    /**
     * Like id, these are read through IntentExtra with an empty default.
     */
    val title: String by IntentExtra("")
    val subtitle: String by IntentExtra("")
    val extra: String by IntentExtra("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One listener serves both the title bar's back and the detail view's back.
        val back = View.OnClickListener { finish() }
        val content = SimplePage.setContent(this, getString(R.string.g_trade_detail_title), back)
        val root = SimplePage.inflate(content, R.layout.f_activity_row_detail)
        RowDetail.show(this, root, back)
        // The order is fixed from id when the screen is created; the share button only invokes it.
        val share = CallbackDispatcher(this, TradeOrder(id), 7)
        RowDetail.showAction(root, R.string.mine_trade_share) { share.invoke(it) }
    }

    companion object {
        @JvmStatic
        fun open(context: Context, row: ListRow) {
            // RowDetail turns the row into the intent extras this screen shows.
            context.startActivity(RowDetail.intent(context, TradeDetailActivity::class.java, row))
        }
    }
}
