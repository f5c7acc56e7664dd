/*
 * Lets the user pick an avatar from a grid of four columns. initView routes back and submit
 * through AvatarCallback, told apart by the second argument, then calls disp. disp hides the error
 * line and starts getAvatars with AvatarCallback(this, 2) as the result handler and
 * AvatarCallback(this, 3) as onError. Tapping a cell records its path in mResultAvater and
 * resubmits the list with only that avatar selected. The submit handler reads that path.
 */
package com.solrenix.film.user.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.app.api.ApiService
import com.c.data.LineItem
import com.c.ui.arch.XuArchActivity
import com.call.RequestExecutor
import com.net.ServiceFactory
import com.solrenix.film.callback.AvatarCallback
import com.solrenix.film.user.R
import com.solrenix.film.user.data.UserAvatar

/** Picking an avatar from the server's list; the current one is marked, submit sends the one picked. */
class AvatarActivity : XuArchActivity(R.layout.p_activity_avatar) {
    /** The path of the avatar picked, "" before a pick. */
    var mResultAvater = ""
    /**
     * An inner class, so its click handler can write mResultAvater.
     */
    val adapter = Adapter()

    override fun initView() {
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { AvatarCallback(this, 0).invoke(it) }
        findViewById<View>(R.id.submit_button).setOnClickListener { AvatarCallback(this, 1).invoke(it) }
        val list = findViewById<RecyclerView>(R.id.list)
        list.layoutManager = GridLayoutManager(this, 4)
        list.adapter = adapter
        disp(true)
    }

    /** Loads the avatar list. */
    fun disp(refresh: Boolean) {
        // The error line is cleared before every load, including retries.
        dispInput(null)
        val task = RequestExecutor.executeWithTracking(ServiceFactory.create(ApiService::class.java).getAvatars(), this, AvatarCallback(this, 2))
        task.onError = AvatarCallback(this, 3)
    }

    /** Shows the error line, whose click runs [retry]; hidden when [retry] is null. */
    fun dispInput(retry: ((Any?) -> Unit)?) {
        val error = findViewById<View>(R.id.error_view)
        error.visibility = if (retry == null) View.GONE else View.VISIBLE
        // The click hands retry a fresh LineItem; after dispInput(null) the line is hidden and the
        // click does nothing.
        error.setOnClickListener { retry?.invoke(LineItem()) }
    }

    /**
     * Items match by id; contents compare with the data class's equals, so a change in selected
     * counts as a change.
     */
    inner class Adapter : ListAdapter<UserAvatar, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<UserAvatar>() {
        override fun areItemsTheSame(old: UserAvatar, new: UserAvatar) = old.id == new.id
        override fun areContentsTheSame(old: UserAvatar, new: UserAvatar) = old == new
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ImageView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 160) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            val image = holder.itemView as ImageView
            image.load(ServiceFactory.baseUrl() + item.path)
            // Avatars that are not picked are drawn at 40% opacity.
            image.alpha = if (item.selected) 1f else 0.4f
            image.setOnClickListener {
                mResultAvater = item.path
                // With ids 1, 2, 3 and 2 selected, tapping 3 gives flags false, false, true; only
                // cells 2 and 3 rebind.
                submitList(currentList.map { it.copy(selected = it.id == item.id) })
            }
        }
    }
}
