/*
 * Builds a four-column grid of app-center apps, fetched once when the screen is created, and wires
 * the action button to the view model. The view model's result hides the progress, marks the user
 * as having accelerated and binds the result into the screen; its failure runs a separate task
 * instead.
 */
package com.solrenix.film.user.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.accelerate.AccelerateItemBinding
import com.accelerate.AccelerateViewModel
import com.account.UserManager
import com.app.api.ApiService
import com.binding.AccelerateBinding
import com.app.ui.LambdaAction
import com.c.data.AppCenterItem
import com.net.Requests
import com.net.ServiceFactory
import com.solrenix.film.callback.AccelerateClickAction
import com.solrenix.film.callback.AccelerateTask
import com.solrenix.film.callback.ActivityClickListener
import com.solrenix.film.callback.ContentAdapter
import com.solrenix.film.callback.ViewClickAction
import com.solrenix.film.user.R

/**
 * The accelerate screen: a grid of the app-center apps (a tap opens one), and the action button
 * that starts the accelerate and counts its time down.
 */
class AccelerateActivity : AppCompatActivity() {
    private lateinit var viewBinding: AccelerateBinding
    val viewModel by viewModels<AccelerateViewModel>()
    /**
     * Shared with the grid's adapter; what is added here only shows after notifyDataSetChanged.
     */
    private val apps = ArrayList<AppCenterItem>()

    fun getBinding(): AccelerateBinding = viewBinding

    /** Whether today's sign-in is done. */
    var signedIn = false

    /** Reads the sign-in state of the stored user. */
    fun refreshSignState() {
        // Only a sign state of 1 counts as signed in; any other value clears the flag.
        signedIn = UserManager.user.signState == 1
    }

    fun showLoading(show: Boolean) {
        viewBinding.progressView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Opens an address. */
    fun perform(action: LambdaAction) = action()

    /** Runs [state] and shows the content again. */
    fun showState(state: () -> Any?) {
        state()
        // The content view is shown after state runs, whatever it returned.
        viewBinding.contentView.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_accelerate)
        viewBinding = AccelerateBinding.bind(findViewById(android.R.id.content))
        val grid = RecyclerView(this)
        grid.layoutManager = GridLayoutManager(this, 4)
        // A tap passes the tapped app to AccelerateClickAction, which is invoked with the grid.
        grid.adapter = ContentAdapter(apps) { item: AppCenterItem -> AccelerateClickAction(this, item, 1).invoke(grid) }
        (viewBinding.contentView as ViewGroup).addView(grid)
        viewBinding.actionButton.setOnClickListener(ActivityClickListener(this, 0))
        viewModel.result.observe(this) {
            showLoading(false)
            // Every result that arrives sets this flag on the user manager.
            com.user.UserManager.hasAccelerate = true
            ViewClickAction(AccelerateItemBinding.bind(viewBinding.root), 0, it, this).invoke(null)
        }
        viewModel.failed.observe(this) { AccelerateTask(this, 1).invoke() }
        Requests.subscribe(ServiceFactory.create(ApiService::class.java).getAppCenters(), lifecycleScope) { result ->
            result.data?.let { groups -> apps.addAll(groups.flatMap { it.items }) }
            grid.adapter?.notifyDataSetChanged()
        }
    }
}
