package com.solrenix.film.callback

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.form.FormValidator

/**
 * A form page (a binding step such as a phone or an e-mail code): its layout holds the inputs
 * [requiredInputs] and a confirm button (id confirm_button), enabled only while every input is
 * filled.
 */
abstract class BindingPage(@LayoutRes layoutId: Int) : Fragment(layoutId) {
    private var binding: Binding? = null

    /** The page's views. */
    class Binding(@JvmField val root: View) {
        @JvmField
        val confirmButton: View = root.findViewById(com.solrenix.film.user.R.id.confirm_button)
    }

    /** The inputs that must be filled before confirming. */
    protected abstract fun requiredInputs(view: View): List<TextView>

    /**
     * Valid only between onViewCreated and onDestroyView; outside that window it throws.
     */
    fun requireBinding(): Binding = binding ?: throw IllegalStateException("the page has no view")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bound = Binding(view)
        binding = bound
        // Tied to the view's lifecycle, so the checks stop with the view, not with the fragment.
        FormValidator(viewLifecycleOwner).apply {
            requiredInputs(view).forEach { mustCheck(it) }
            submitView = bound.confirmButton
            // The inputs and the submit view must be set before start.
            start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed views are not held while the fragment lives on.
        binding = null
    }
}
