package com.handlers

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import com.c.data.XuSimpleResult
import com.keyboard.KeyboardUtils
import com.listupdate.smartUpdateItems
import com.prinolix.discover.handlers.VodSearchHistoryStore
import com.solrenix.film.main.ui.FeedbackActivity
import com.solrenix.film.video.data.VodHotKey
import com.solrenix.film.video.data.VodSearchHistory
import com.solrenix.film.video.data.VodSearchSuggest
import com.solrenix.film.video.data.VodSearchTab
import com.solrenix.film.video.ui.discover.VodSearchActivity

/**
 * The search page's buttons and API replies, by [kind]:
 * 0 clear the history; 1 "change" the hot words (the next batch); 2 back to the top of the results;
 * 3 retry after an error; 4 feedback (the feedback page, with the keyword); 5 hot words received;
 * 6 hot words failed; 8 suggestions received (shown while the user is still typing); 9 suggestions
 * failed; 11 categories received; 12 categories failed; 13 cancel: clear the box and go back to
 * the start page.
 */
class VodSearchCallback(private val activity: VodSearchActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val binding = activity.binding
        when (kind) {
            0 -> {
                // Storing an empty history clears the saved words too, not only the shown list.
                VodSearchHistoryStore.INSTANCE.vodSearchHistory = VodSearchHistory()
                activity.historyAdapter.smartUpdateItems(emptyList())
                binding.hasSearchHistory = false
            }
            1 -> activity.loadHotWords()
            2 -> {
                binding.resultRecycler.scrollToPosition(0)
                // Hidden at once. SearchScrollListener shows it again only once the first row is
                // past row 5.
                binding.btnTop.visibility = View.GONE
            }
            3 -> activity.loadResults(true, false)
            4 -> {
                val intent = Intent(activity, FeedbackActivity::class.java)
                // The feedback page gets the current box text under extra "k". It may be empty.
                intent.putExtra("k", activity.getQueryText())
                activity.startActivity(intent)
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val result = value as XuSimpleResult<List<VodHotKey>>
                // A failed reply keeps the hot words already shown. Null data shows none.
                if (result.isSuccess) activity.hotKeyAdapter.smartUpdateItems(result.data.orEmpty())
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val result = value as XuSimpleResult<List<VodSearchSuggest>>
                // A reply that comes after the search started (the box lost focus) or after the box
                // was emptied is dropped.
                if (!result.isSuccess || !binding.txtSearch.hasFocus() || activity.getQueryText().isEmpty()) return
                activity.suggestAdapter.smartUpdateItems(result.data.orEmpty())
                // State 2 is the suggestion list. It is reached only while the box has focus and
                // text.
                binding.viewState = 2
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val result = value as XuSimpleResult<List<VodSearchTab>>
                if (result.isSuccess) {
                    // Null data shows no tabs. The tab whose id equals pageIndex starts out
                    // selected.
                    activity.tabAdapter.smartUpdateItems(result.data.orEmpty().map { it.copy(selected = it.id == activity.pageIndex) })
                }
            }
            13 -> {
                binding.txtSearch.setText("")
                // The keyboard is hidden before focus is cleared. Without focus, late suggestion
                // replies (kind 8) are dropped.
                KeyboardUtils.hideKeyboard(binding.txtSearch)
                binding.txtSearch.clearFocus()
                // State 1 is the start page.
                binding.viewState = 1
            }
            6, 9, 12 -> {
                val error = value as? Throwable
                Log.w(TAG, "request $kind failed: ${error?.message}")
                // Only a hot-word failure reaches the user. Suggestion and category failures are
                // only logged.
                if (kind == 6) Toast.makeText(activity, error?.message ?: "", Toast.LENGTH_SHORT).show()
            }
            else -> Log.w(TAG, "unknown kind $kind")
        }
    }

    private companion object {
        const val TAG = "VodSearch"
    }
}
