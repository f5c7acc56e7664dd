/*
 * Backs a fragment property with a view binding made on first read and cached.
 */
package com.binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The view binding [T] of this fragment's view, made by T's static `bind(View)` on first use
 * and dropped when the view is destroyed.
 */
inline fun <reified T : Any> Fragment.viewBinding(): ReadOnlyProperty<Fragment, T> =
    FragmentViewBinding(T::class.java)

class FragmentViewBinding<T : Any>(private val type: Class<T>) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null
    private var boundView: View? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val view = thisRef.requireView()
        // The cache is reused only while the fragment keeps the same view object; a recreated view
        // fails this identity check and gets a new binding.
        binding?.let { if (boundView === view) return it }
        // Calls T's static bind(View) with a null receiver; getMethod throws NoSuchMethodException
        // if T has none.
        val made = type.cast(type.getMethod("bind", View::class.java).invoke(null, view))!!
        binding = made
        boundView = view
        // Each rebuild adds an observer on that view's lifecycle, which clears the cache when the
        // view is destroyed.
        thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
                boundView = null
            }
        })
        return made
    }
}
