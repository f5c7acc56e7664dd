package com.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.c.ui.state.SimpleStateView

/**
 * Base of the main screen's tab pages: the page's title over the empty-state view until its
 * content is loaded.
 */
open class TabPage(val title: String) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = SimpleStateView(inflater.context)
        view.matchParentHeight()
        view.reattachVLayout()
        view.vText.text = title
        SimpleStateView.hideButton(view)
        return view
    }
}
