package com.state

import android.view.View
import com.loadstate.LoadStateBuilder
import com.refresh.RefreshContainer

/** The load state over a refreshing list: loading, the list, or empty (a tap runs [onClick]). */
class PageState(container: RefreshContainer) {
    private val state = LoadStateBuilder().attachView(container)
    var onClick: View.OnClickListener? = null

    fun emptyView() = this

    fun showLoading() = state.showLoading()

    fun showContent() = state.showContent()

    fun showEmpty() {
        state.showEmpty()
        // onClick is read here, so set it before showEmpty; the listener goes on the layout's last
        // child.
        state.layout.getChildAt(state.layout.childCount - 1).setOnClickListener(onClick)
    }
}
