package com.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.c.data.XuSimpleResult
import com.google.android.material.tabs.TabLayout
import com.loadstate.LoadState
import com.loadstate.LoadStateBuilder
import com.net.Requests
import retrofit2.Call

/**
 * A main-screen page of tabs that come from the server: a tab strip over a pager. [request] asks
 * for the tabs; [show] gives the pager its pages and attaches the strip to it. While the tabs load
 * the pager shows the loading state; a failed load shows the error state, whose retry loads again.
 */
abstract class StripPage<T : Any> : Fragment() {
    lateinit var tabLayout: TabLayout
    lateinit var pager: ViewPager2
    /**
     * Nulled with the view, so a reply arriving later changes no state view.
     */
    private var state: LoadState? = null

    protected abstract fun request(): Call<XuSimpleResult<List<T>>>

    protected abstract fun show(items: List<T>)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(inflater.context)
        root.orientation = LinearLayout.VERTICAL
        tabLayout = TabLayout(inflater.context)
        // Scrollable, as the server may send more tabs than fit.
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        pager = ViewPager2(inflater.context)
        root.addView(tabLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        // Height 0 with weight 1: the pager fills all space under the strip.
        root.addView(pager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Made with each new view; its retry runs the whole load again.
        state = LoadStateBuilder().attachView(pager).also { it.onRetry = View.OnClickListener { load() } }
        load()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        state = null
    }

    private fun load() {
        state?.showLoading()
        // Tied to the view's lifecycle scope, not the fragment's, as the reply touches views.
        Requests.subscribe(request(), viewLifecycleOwner.lifecycleScope) { result ->
            val items = result.data
            // A reply that failed or carries no data is not shown; it throws with the server's
            // message.
            if (!result.isSuccess || items == null) throw IllegalStateException(result.message)
            // Content state first, then the pager gets its pages.
            state?.showContent()
            show(items)
        }.onError = { state?.showError() }
    }
}
