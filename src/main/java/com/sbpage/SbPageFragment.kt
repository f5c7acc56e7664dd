/*
 * The games tab lists games page by page and shows a server tip once, when the screen is first
 * created. The tip request feeds showTip, which builds a GameTipDialog whose confirm callback
 * claims the reward and toasts the reply. A tapped game opens in PlayActivity.
 */
package com.sbpage

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.api.SbApi
import com.app.api.ApiService
import com.app.dialog.GameTipDialog
import com.c.data.XuSimpleResult
import com.net.Requests
import com.net.ServiceFactory
import com.paging.ListRow
import com.paging.PageData
import com.paging.PagedListFragment
import com.player.app.R
import com.solrenix.film.sb.ui.PlayActivity
import com.toast.ToastUtils
import retrofit2.Call

/**
 * The game tab: the games page by page; a tap opens the game in [PlayActivity]. On opening, the
 * server's game tip (game/tip, a game task) shows in a [GameTipDialog]; confirming it claims the
 * task's reward (game/reward).
 */
open class SbPageFragment : PagedListFragment<ListRow>() {
    override val retryCase = 12

    fun showLoading() {
        getLoadState().showLoading()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tip is fetched only when there is no saved state, so a recreated fragment does not
        // ask for it or show it again; the request runs in the fragment's lifecycleScope.
        if (savedInstanceState == null) Requests.subscribe(ServiceFactory.create(ApiService::class.java).getGameTip(), lifecycleScope) { result ->
            val tip = result.data
            // A failed reply, missing data or empty tip text shows nothing.
            if (result.isSuccess && tip != null && tip.content.isNotEmpty()) showTip(tip.content, tip.taskType)
        }
    }

    private fun showTip(content: String, taskType: String) {
        val dialog = GameTipDialog(requireContext()) { confirmed, code, _ ->
            if (confirmed) Requests.subscribe(ServiceFactory.create(ApiService::class.java).getGameReward(code), Requests.mainScope) {
                // The toast shows the server's message, or a fixed success text when that message
                // is empty.
                ToastUtils.show(context, it.msg.ifEmpty { "领取成功" })
            }
        }
        dialog.code = taskType
        dialog.findViewById<TextView>(R.id.txt_message).text = content
        dialog.show()
    }

    /**
     * The [next] value from the paging base class is handed unchanged to the games call.
     */
    override fun request(next: String): Call<XuSimpleResult<PageData<ListRow>>> =
        ServiceFactory.create(SbApi::class.java).games(next)

    override fun titleOf(item: ListRow) = item.title

    override fun subtitleOf(item: ListRow) = item.subtitle

    override fun extraOf(item: ListRow) = item.extra

    override fun onItemClick(item: ListRow, position: Int) {
        // A row with an empty url does nothing when tapped.
        if (item.url.isNotEmpty()) PlayActivity.open(requireContext(), item.url, item.title)
    }
}
