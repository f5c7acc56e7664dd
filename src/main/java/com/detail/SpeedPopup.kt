/*
 * A side popup for the full-screen player whose content is a RecyclerView created in the
 * constructor call. It lists VodSpeed entries as plain text rows. Tapping a row passes it to
 * CallbackLambda(2), then sends its speed to onPick, then closes the popup.
 */
package com.detail

import android.app.Activity
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adapter.SingleRowTypeAdapter
import com.lornetra.CallbackLambda
import com.solrenix.film.video.data.VodSpeed

/** The full-screen VOD player's speed list at the window's side: a pick is kept (CallbackLambda 2) and sets the play speed. */
class SpeedPopup(activity: Activity, onPick: (Float) -> Unit) : PopupWindow(RecyclerView(activity), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT) {
    /**
     * Rows use the platform's simple_list_item_1, whose root is a TextView. That is why the view
     * is cast directly.
     */
    private val adapter = SingleRowTypeAdapter(com.rvtype.LayoutRowType(VodSpeed::class.java, android.R.layout.simple_list_item_1) { view, speed ->
        (view as TextView).text = speed.name
        view.setOnClickListener {
            // The pick goes to CallbackLambda(2) before onPick gets the value. The dismiss call
            // comes last.
            CallbackLambda(2).invoke(speed)
            onPick(speed.speed)
            dismiss()
        }
    })

    init {
        // A touch outside the list closes the popup.
        isOutsideTouchable = true
        (contentView as RecyclerView).apply {
            layoutManager = LinearLayoutManager(activity)
            // Qualified with the outer class because, inside apply, a bare adapter would mean the
            // RecyclerView's own property. This property is already set, since it is declared
            // before init.
            adapter = this@SpeedPopup.adapter
        }
    }

    fun adapter(): SingleRowTypeAdapter = adapter
}
