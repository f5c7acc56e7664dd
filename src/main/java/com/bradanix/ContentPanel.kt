package com.bradanix

import android.view.View

/** A panel over [rootView] showing the items its [viewModel] loads. */
class ContentPanel(@JvmField var rootView: View?, val viewModel: ViewModel) {
    /** The items to show, and the [loader] that loads them again. */
    class ViewModel(@JvmField val loader: Loader) {
        @JvmField
        val items: MutableList<Any?> = ArrayList()
    }

    fun interface Loader {
        fun reload()
    }

    /** Shows the items again; [reload] loads them again first. */
    fun update(reload: Boolean) {
        if (reload) viewModel.loader.reload()
        rootView?.invalidate()
    }
}
