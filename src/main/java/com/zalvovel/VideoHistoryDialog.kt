/*
 * Shows the feed's videos in the list dialog. Each show() call builds a one-type MultiTypeAdapter
 * whose rows show a title and pass a tapped video's index to onPick. It then sets the empty or
 * content state, posts a scroll to current and opens the dialog. The binding and state come lazily
 * from ViewBinder, kinds 0 and 1.
 */
package com.zalvovel

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.adapters.MultiTypeAdapter
import com.databinding.HistoryDialogBinding
import com.rvtype.LayoutRowType
import com.loadstate.LoadState
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoDetail
import kotlin.jvm.internal.Ref

/** The feed's watched videos in a list dialog; a tap on one hands its position to [onPick]. */
class VideoHistoryDialog(activity: FragmentActivity, private val onPick: (Int) -> Unit) : ListDialog(activity) {
    /**
     * ListDialog's init has already built bindingLazy, so this reads that same state layout.
     */
    @JvmField
    val contentView = bindingLazy.value.stateLayout

    private val binding = lazy { ViewBinder(this, 0).invoke() as HistoryDialogBinding }
    private val state = lazy { ViewBinder(this, 1).invoke() as LoadState }

    fun getBinding(): HistoryDialogBinding = binding.value

    /** Shows [videos], the list scrolled to [current]. */
    fun show(videos: List<VideoDetail>, current: Int) {
        val list = getBinding().recyclerView
        val adapter = MultiTypeAdapter(arrayOf(LayoutRowType(VideoDetail::class.java, R.layout.f_item_list_row) { row, video ->
            row.findViewById<TextView>(R.id.f_row_title).text = video.title
            // indexOf matches by equality, so for equal entries the first one's position is
            // picked.
            row.setOnClickListener { onPick(videos.indexOf(video)) }
        }))
        list.adapter = adapter
        adapter.submitItems(videos, false, true)
        if (videos.isEmpty()) state.value.showEmpty() else state.value.showContent()
        // Posted, so the scroll runs after show() returns.
        list.post(ScrollRunnable(this, Ref.IntRef().apply { element = current }, 0))
        show()
    }
}
