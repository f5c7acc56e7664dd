package com.solrenix.film.callback

import com.solrenix.film.user.R

/** Kind 0: a login request is over, the login button works again; else: the code countdown ended. */
class FragmentAction(private val fragment: LoginFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val binding = fragment.binding
        if (kind == 0) {
            // Kind 0 touches only the login button.
            binding.loginButton.isEnabled = true
        } else {
            binding.countdownText.isEnabled = true
            // Any nonzero kind restores the send label and enables the button.
            binding.countdownText.setText(R.string.user_btn_send)
        }
        return Unit
    }
}
