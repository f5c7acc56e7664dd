/*
 * Wraps an already inflated search page, looking up all its views once when constructed and
 * exposing them as fields. Four settable properties drive visibility, and each setter stores its
 * value and then shows or hides its views at once. Setting viewState shows exactly one of the
 * start group, the suggestion list, the result group and the error container; any value outside 1
 * to 4 hides all four. Inside the result group, emptySearchResult switches between the empty view
 * and the result list. So the list appears only with viewState 3 and emptySearchResult false.
 * Instances come only from bind(root).
 */
package com.binding

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.c.marketing.ui.ExposureView
import com.solrenix.film.video.R

/**
 * The data binding of the VOD search page (layout activity_vod_search). Its variables decide what
 * shows: [viewState] 1 the start page (history, hot words, recommendations), 2 the suggestions,
 * 3 the results (tabs and list, or the empty view when [emptySearchResult]), 4 the error view;
 * [loading] shows the progress bar; [hasSearchHistory] shows the history block on the start page.
 */
class VodSearchBinding private constructor(val root: View) {
    /**
     * Every lookup runs in the constructor, so bind must get a root that already contains all
     * these ids.
     */
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    val txtSearch: EditText = root.findViewById(R.id.txt_search)
    val btnCancel: View = root.findViewById(R.id.btn_cancel)
    val historyRecycler: RecyclerView = root.findViewById(R.id.history_recycler)
    val btnClearHistory: View = root.findViewById(R.id.btn_clear_history)
    val hotKeyRecycler: RecyclerView = root.findViewById(R.id.hot_key_recycler)
    val btnChangeHot: View = root.findViewById(R.id.btn_change_hot)
    val exposureView: ExposureView = root.findViewById(R.id.exposure_view)
    val extraRecycler: RecyclerView = root.findViewById(R.id.extra_recycler)
    val suggestRecycler: RecyclerView = root.findViewById(R.id.suggest_recycler)
    val tabRecycler: RecyclerView = root.findViewById(R.id.tab_recycler)
    val resultRecycler: RecyclerView = root.findViewById(R.id.result_recycler)
    val btnTop: View = root.findViewById(R.id.btn_top)
    val btnFeedback: View = root.findViewById(R.id.btn_feedback)
    /**
     * The retry button is looked up inside the error layout's own root, not across the whole page.
     */
    val errorContainer: ErrorContainer = ErrorContainer(root.findViewById(R.id.error_container))

    /**
     * These groups are private and change only through the property setters below.
     */
    private val startGroup: View = root.findViewById(R.id.layout_start)
    private val historyGroup: View = root.findViewById(R.id.layout_history)
    private val resultGroup: View = root.findViewById(R.id.layout_result)
    private val emptyView: View = root.findViewById(R.id.empty_view)
    private val loadingView: View = root.findViewById(R.id.loading_view)

    /** The views of the included error layout (layout_search_error). */
    class ErrorContainer(val root: View) {
        val retryButton: View = root.findViewById(R.id.retry_button)
    }

    /**
     * The initial 0 does not run the setter, so until the first assignment each group keeps the
     * visibility its layout declares.
     */
    var viewState: Int = 0
        set(value) {
            field = value
            startGroup.visibility = if (value == 1) View.VISIBLE else View.GONE
            suggestRecycler.visibility = if (value == 2) View.VISIBLE else View.GONE
            resultGroup.visibility = if (value == 3) View.VISIBLE else View.GONE
            errorContainer.root.visibility = if (value == 4) View.VISIBLE else View.GONE
        }

    /**
     * Independent of viewState, so the progress view can show over any of the four states.
     */
    var loading: Boolean = false
        set(value) {
            field = value
            loadingView.visibility = if (value) View.VISIBLE else View.GONE
        }

    var hasSearchHistory: Boolean = false
        set(value) {
            field = value
            historyGroup.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * For example, with viewState 3 and this set to true, the result group and the empty view
     * show, the result list is gone, and the tab list stays as it was.
     */
    var emptySearchResult: Boolean = false
        set(value) {
            field = value
            emptyView.visibility = if (value) View.VISIBLE else View.GONE
            resultRecycler.visibility = if (value) View.GONE else View.VISIBLE
        }

    companion object {
        /**
         * Static for Java callers, so reflective lookups such as getMethod("bind", View) invoked
         * with a null receiver find it.
         */
        @JvmStatic
        fun bind(root: View): VodSearchBinding = VodSearchBinding(root)
    }
}
