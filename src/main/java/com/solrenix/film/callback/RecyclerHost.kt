package com.solrenix.film.callback

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.refresh.RefreshContainer

/** A page of two lists under a refresh container, as ViewAction drives it. */
abstract class RecyclerHost : Fragment() {
    class Binding(@JvmField val firstList: RecyclerView, @JvmField val secondList: RecyclerView, @JvmField val statusView: RefreshContainer)

    abstract fun getBinding(): Binding

    abstract fun reload(refresh: Boolean)
}
