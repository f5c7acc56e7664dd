package com.bindings

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/** View bindings of an activity's content view. */
object ActivityBindings {

    /**
     * The binding of type [type] over [activity]'s content view (the layout it set), made by the
     * binding's static `bind(View)`. [label] names the view bound, for messages only.
     */
    @JvmStatic
    fun <T> bind(activity: Activity, label: String, type: Class<T>): T {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // getChildAt gives null until a content view is set. The elvis turns that into an error
        // naming the label and the activity.
        val root: View = content.getChildAt(0)
            ?: throw IllegalStateException("$label: ${activity.javaClass.simpleName} has no content view")
        // Needs a static bind(View), or getMethod throws NoSuchMethodException. Every call makes a
        // new binding, and nothing is cached.
        return type.cast(type.getMethod("bind", View::class.java).invoke(null, root))
    }
}
