package com.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.loadstate.LoadState
import com.loadstate.LoadStateBuilder

/**
 * A page whose content (the layout [contentLayoutId]) has a load state over it; [reload] loads it
 * again (retry shows loading first).
 */
abstract class ReloadPage(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId) {
    private var stateLayout: LoadState? = null

    /**
     * Throws until onCreateView has made a content view, and always throws when the layout id is
     * 0.
     */
    fun getStateLayout(): LoadState = stateLayout ?: throw IllegalStateException("the page has no view yet")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no layout id there is no view, so the page also gets no load state.
        val content = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        val root = FrameLayout(inflater.context)
        root.addView(content)
        stateLayout = LoadStateBuilder().attachView(content)
        // The fragment's view is the wrapping frame, not the content itself.
        return root
    }

    abstract fun reload(refresh: Boolean)
}
