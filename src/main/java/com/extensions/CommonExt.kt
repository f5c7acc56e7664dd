package com.extensions

import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import retrofit2.Call

/** Small helpers of the forms and their requests. */
object CommonExt {
    /** The text typed into [input], without surrounding blanks. */
    @JvmStatic
    fun getInputText(input: EditText): String = input.text.toString().trim()

    /** [call] tied to [owner], its reply going to [onSuccess]; not started yet. */
    @JvmStatic
    fun <T : Any> bindRequest(call: Call<T>, owner: LifecycleOwner, onSuccess: (T) -> Any?) = BoundRequest(call, owner, onSuccess)

    /** A request ready to start; [onComplete] runs once it is over either way. */
    class BoundRequest<T : Any>(val call: Call<T>, val owner: LifecycleOwner, val onSuccess: (T) -> Any?) {
        // Null until set. While it is null, nothing extra runs when the request ends.
        var onComplete: (() -> Any?)? = null
    }
}
