/*
 * Shows the app center as one flat list. initView sets up the toolbar and the RecyclerView, and
 * wires the load state's retry to loadData. loadData shows loading, fetches
 * ApiService.getAppCenters and flattens each group into a header row followed by its items. It
 * then shows content, or shows the empty state when there are no rows. RowTypesAdapter picks each
 * row's layout by the row's class.
 */
package com.solrenix.film.user.ui

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.adapter.RowTypesAdapter
import com.app.api.ApiService
import com.appcenter.AppCenterBinding
import com.bindings.ActivityBindings
import com.c.data.AppCenter
import com.c.data.AppCenterItem
import com.c.ui.arch.XuArchActivity
import com.rvtype.LayoutRowType
import com.loadstate.LoadState
import com.solrenix.film.callback.UiFunction0
import com.net.Requests
import com.net.ServiceFactory
import com.solrenix.film.user.R

/**
 * The app center (app/center.capi): groups of recommended apps, each entry opening its address.
 * The list loads under a load state (loading, empty, error with retry).
 */
class AppCenterActivity : XuArchActivity(R.layout.activity_app_center) {

    @JvmField
    val bindingDelegate: Lazy<AppCenterBinding> = lazy {
        ActivityBindings.bind(this, "contentView()", AppCenterBinding::class.java)
    }

    /**
     * UiFunction0(this, 1) builds the load state on first use, and the unchecked cast types it as
     * LoadState; initView touches it first, when setting onRetry.
     */
    @Suppress("UNCHECKED_CAST")
    private val loadState: LoadState by lazy(UiFunction0(this, 1)) as Lazy<LoadState>

    private val adapter = RowTypesAdapter(arrayOf(
        LayoutRowType(AppCenter::class.java, android.R.layout.simple_list_item_1) { view, group ->
            (view as TextView).text = group.title
            view.setTypeface(view.typeface, android.graphics.Typeface.BOLD)
        },
        LayoutRowType(AppCenterItem::class.java, android.R.layout.simple_list_item_1) { view, item ->
            (view as TextView).text = item.title
            // Tapping an item routes its url through Router with an empty Bundle.
            view.setOnClickListener { com.router.Router.navigate(this@AppCenterActivity, android.net.Uri.parse(item.url), android.os.Bundle()) }
        },
    ))

    override fun initView() {
        val binding = bindingDelegate.value
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        loadState.onRetry = android.view.View.OnClickListener { loadData(true) }
    }

    override fun loadData(refresh: Boolean) {
        loadState.showLoading()
        val call = ServiceFactory.create(ApiService::class.java).getAppCenters()
        val request = Requests.subscribe(call, lifecycleScope) { result ->
            val groups = result.data
            // A failed reply or one without data becomes an exception instead of an empty list.
            if (!result.isSuccess || groups == null) throw IllegalStateException(result.message)
            // Groups A (items a1, a2) and B (no items) give [A, a1, a2, B]; rows is empty only
            // when no groups came back, since every group adds its own header.
            val rows = groups.flatMap { group -> listOf<Any>(group) + group.items }
            adapter.submit(rows)
            if (rows.isEmpty()) loadState.showEmpty() else loadState.showContent()
        }
        request.onError = { loadState.showError() }
    }
}
