package com.bindings

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import java.util.WeakHashMap

/**
 * The view binding of an activity's content view, made by the binding class's static bind(View)
 * and kept per activity until [release]. [expression] names the content view in errors.
 */
object BindingHelper {
    /**
     * Activities are weak keys, so an entry goes when its activity is collected. release drops it
     * sooner.
     */
    private val bindings = WeakHashMap<Activity, MutableMap<Class<*>, Any>>()

    @JvmStatic
    fun bind(activity: Activity, expression: String, type: Class<*>): Any {
        // A cached binding wins, so a content view replaced later keeps its old binding until
        // release.
        bindings[activity]?.get(type)?.let { return it }
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val root: View = content.getChildAt(0) ?: throw IllegalStateException("$expression has no view yet")
        // invoke with a null receiver needs bind to be static.
        val binding = type.getMethod("bind", View::class.java).invoke(null, root)
            ?: throw IllegalStateException("${type.name}.bind gave null")
        // The per-activity map is made on that activity's first binding.
        bindings.getOrPut(activity) { HashMap() }[type] = binding
        return binding
    }

    /** Forgets the bindings of [activity]. */
    @JvmStatic
    fun release(activity: Activity) {
        bindings.remove(activity)
    }
}
