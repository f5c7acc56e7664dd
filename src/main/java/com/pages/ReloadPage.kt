package com.pages

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.loadstate.LoadState
import com.loadstate.LoadStateBuilder

/** A page whose content has a load state over it; [reload] loads it again (retry shows loading first). */
abstract class ReloadPage : Fragment() {
    private var stateLayout: LoadState? = null

    fun getStateLayout(): LoadState = stateLayout ?: throw IllegalStateException("the page has no view yet")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stateLayout = LoadStateBuilder().attachView(view)
    }

    abstract fun reload(refresh: Boolean)
}
