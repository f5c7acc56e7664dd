/*
 * Looks up the watch-history screen's views by id in the constructor; bind only calls that
 * constructor.
 */
package com.databinding

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.b.widget.CenteredTitleBar
import com.refresh.RefreshContainer
import com.solrenix.film.video.R

/** Views of the watch-history screen (layout activity_history). */
class ActivityHistoryBinding(root: View) {
    /**
     * Each property is declared non-null, so Kotlin checks the platform-typed lookup, and a
     * missing id throws at construction instead of leaving null as the Java bindings do.
     */
    val toolbar: CenteredTitleBar = root.findViewById(R.id.toolbar)
    val refreshLayout: RefreshContainer = root.findViewById(R.id.refresh_layout)
    val rvHistory: RecyclerView = root.findViewById(R.id.rv_history)
    val rvRecommend: RecyclerView = root.findViewById(R.id.rv_recommend)
    val cbSelectAll: CheckBox = root.findViewById(R.id.cb_select_all)
    val btnDelete: View = root.findViewById(R.id.btn_delete)
    val btnCancel: View = root.findViewById(R.id.btn_cancel)

    companion object {
        @JvmStatic
        fun bind(root: View) = ActivityHistoryBinding(root)
    }
}
