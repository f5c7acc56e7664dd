/*
 * Shows a vertical RecyclerView and, once its view exists, asks ThreadApi for the threads. The
 * reply's data becomes a ThreadAdapter.
 */
package com.thread

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.api.ThreadApi
import com.net.Requests
import com.net.ServiceFactory

/** The "thread" tab of the main screen: the community's threads from the server; a tap opens the thread. */
class ThreadPage : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request runs in the view's lifecycle scope, which is cancelled when the view is
        // destroyed. Null data gives an empty list. The cast holds because onCreateView returns a
        // RecyclerView.
        Requests.subscribe(ServiceFactory.create(ThreadApi::class.java).threads(), viewLifecycleOwner.lifecycleScope) {
            (view as RecyclerView).adapter = ThreadAdapter(it.data.orEmpty())
        }
    }
}
