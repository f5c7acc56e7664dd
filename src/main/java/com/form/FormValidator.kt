package com.form

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Keeps a form's submit view enabled only while every required field holds text (blank text
 * does not count). Add the fields with [mustCheck], set [submitView], then [start]; watching
 * stops when [owner] is destroyed.
 */
class FormValidator(private val owner: LifecycleOwner) {
    private val fields = ArrayList<TextView>()

    /** The view enabled while the form is complete. */
    var submitView: View? = null

    /**
     * One watcher is shared by every field, so any edit rechecks the whole form.
     */
    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = validate()
    }

    /** Makes [field] required. */
    fun mustCheck(field: TextView) {
        // A field added after start is checked but not watched, so editing it leaves the submit
        // state stale.
        fields.add(field)
    }

    /** Whether every required field holds text. */
    fun isComplete(): Boolean = fields.all { !it.text.isNullOrBlank() }

    /** Starts watching the fields and sets the submit view's state now. */
    fun start() {
        fields.forEach { it.addTextChangedListener(watcher) }
        // Sets the state now, because the watchers only fire on later edits.
        validate()
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Removes the listeners when the owner is destroyed, so the fields stop calling
                // validate.
                fields.forEach { it.removeTextChangedListener(watcher) }
            }
        })
    }

    private fun validate() {
        // Without a submit view, the check has no effect.
        submitView?.isEnabled = isComplete()
    }
}
