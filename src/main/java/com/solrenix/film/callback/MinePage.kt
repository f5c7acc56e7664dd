package com.solrenix.film.callback

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adapter.RowTypesAdapter
import com.api.UserApi
import com.b.rv.itemtype.ItemHolder
import com.rvtype.RowType
import com.net.Requests
import com.net.ServiceFactory
import com.router.Router
import com.solrenix.film.user.R
import com.solrenix.film.user.data.UserMenuItem
import com.user.UserManager

/**
 * The "mine" tab of the main screen: the user's header (from UserManager: nickname, id with its
 * copy button) over the menu rows the server lists (user/menu). A row opens its route; a row or
 * header entry that needs a signed-in user goes through the login gate (ClickHandler kind 1).
 */
class MinePage : UserFragment(), MenuHandler {
    /** The route of the entry that passed the login gate last. */
    private var pending = ""

    /**
     * One row type, for UserMenuItem rows only.
     */
    private val adapter = RowTypesAdapter(arrayOf(object : RowType(UserMenuItem::class.java) {
        override fun createView(parent: ViewGroup): View =
            LayoutInflater.from(parent.context).inflate(R.layout.mine_item_menu, parent, false)

        override fun bind(view: View, item: Any, position: Int) {
            view.findViewById<TextView>(R.id.mine_menu_title).text = (item as UserMenuItem).title
            // Every tap builds a MenuItemFunction that forwards to onMenuItem with this row's
            // holder.
            view.setOnClickListener { MenuItemFunction(this@MinePage).invoke(ItemHolder(view), item) }
        }

        // DispatchFunction kind 0 decides row identity. Its result must be a Boolean, or the cast
        // throws.
        override fun sameItem(old: Any, new: Any) = DispatchFunction(0).invoke(old, new) as Boolean
    }))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.mine_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val menu = view.findViewById<RecyclerView>(R.id.mine_menu)
        menu.layoutManager = LinearLayoutManager(view.context)
        menu.adapter = adapter
        val header = view.findViewById<FrameLayout>(R.id.mine_header)
        // Both header entries pass through the login gate, with the header as the view.
        view.findViewById<View>(R.id.mine_nickname).setOnClickListener { gate(header, "user/nickname") }
        view.findViewById<View>(R.id.mine_avatar).setOnClickListener { gate(header, "user/avatar") }
        // The header is redrawn on every change of login state or user info.
        UserManager.loginState.observe(viewLifecycleOwner) { showUser(view) }
        UserManager.userInfo.observe(viewLifecycleOwner) { showUser(view) }
        // A response without data leaves the menu as it was.
        Requests.subscribe(ServiceFactory.create(UserApi::class.java).menu(), viewLifecycleOwner.lifecycleScope) { result ->
            result.data?.let { adapter.submit(it) }
        }
    }

    /** The header: the signed-in user's nickname and id (with the copy button), else the login prompt. */
    private fun showUser(view: View) {
        val signedIn = UserManager.isLoggedIn()
        val me = UserManager.currentUser
        // Signed out, the nickname slot shows the login prompt.
        view.findViewById<TextView>(R.id.mine_nickname).text = if (signedIn) me.nickname else getString(R.string.mine_login)
        view.findViewById<TextView>(R.id.mine_user_id).text = getString(R.string.mine_user_id, me.id)
        val copy = view.findViewById<View>(R.id.mine_copy)
        // The listener is replaced on each redraw, so it copies the id that was current at that
        // redraw.
        copy.setOnClickListener { ClickHandler(this, me.id, 2).invoke(it) }
        // The id and its copy button are visible only while signed in.
        for (shown in listOf(copy, view.findViewById(R.id.mine_user_id))) {
            shown.visibility = if (signedIn) View.VISIBLE else View.GONE
        }
    }

    override fun onMenuItem(holder: ItemHolder, item: UserMenuItem) {
        // itemView must be a FrameLayout; any other row root throws ClassCastException.
        if (item.login) gate(holder.itemView as FrameLayout, item.url) else open(item.url)
    }

    /** Opens [route] for a signed-in user; else the login toast (on [view]) and the login screen. */
    private fun gate(view: FrameLayout, route: String) {
        // Recorded before the gate, because onLoginRequired opens pending. Only the latest gated
        // route is kept.
        pending = route
        ClickHandler(view, this, 1).invoke(view)
    }

    /**
     * Opens the route of the last entry that was gated.
     */
    override fun onLoginRequired() = open(pending)

    private fun open(route: String) {
        // Navigates with empty extras and no route request.
        Router.navigate(requireContext(), Uri.parse(route), Bundle(), null, null)
    }
}
