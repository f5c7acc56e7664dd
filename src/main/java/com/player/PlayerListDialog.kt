/*
 * Builds a dialog in code: a sort toggle row above a vertical list whose rows come from a
 * PlayerListAdapter filled with the given items. A tap on the toggle goes to ClickDispatchLambda
 * case 5 with this dialog. Callers reach the adapter through itemAdapter to change the rows.
 */
package com.player

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.clicks.setClickAction
import com.ixleza.ClickDispatchLambda

/**
 * The player's list (for instance the episodes) with a toggle that reverses its order.
 */
class PlayerListDialog(context: Context, items: List<Any?>) : AppCompatDialog(context) {
    private val adapter = PlayerListAdapter()

    fun itemAdapter(): PlayerListAdapter = adapter

    init {
        adapter.submitList(items)
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val orderToggle = TextView(context).apply {
            text = "排序"
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            setClickAction(ClickDispatchLambda(this@PlayerListDialog, 5))
        }
        root.addView(orderToggle)
        root.addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified name is needed because a plain adapter inside apply refers to the
            // RecyclerView's own property.
            adapter = this@PlayerListDialog.adapter
        })
        setContentView(root)
    }
}
