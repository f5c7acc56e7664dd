package com.solrenix.film.callback

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment

/** A send-code page as ResultSupplier drives it: send button, confirm button, phone zones (no page of the tree is one yet). */
abstract class SendCodeFragment : Fragment() {
    class Binding(@JvmField val sendButton: TextView, @JvmField val confirmButton: Button)

    @JvmField
    val zones = ArrayList<String>()

    abstract fun getBinding(): Binding
}
