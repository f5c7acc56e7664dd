package com.solrenix.film.callback

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.solrenix.film.user.R

/** The e-mail code login page: e-mail, code with its send button (showing the countdown), login. */
class LoginFragment : Fragment(R.layout.p_fragment_login_email) {
    /**
     * Set in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: Binding
        private set

    /** Whether the send-code button can be used (false while a code request runs). */
    var loading: Boolean
        get() = binding.countdownText.isEnabled
        set(value) {
            // loading is stored only as the enabled state of the send button.
            binding.countdownText.isEnabled = value
        }

    /** The code typed; set to null to make the user type it again. */
    var smsCode: String?
        get() = binding.codeInput.text.toString()
        set(value) = binding.codeInput.setText(value)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = Binding(view)
        // LoginCodeHandler kind 0 handles the send button and kind 1 handles login.
        binding.countdownText.setOnClickListener { LoginCodeHandler(this, 0).invoke(it) }
        binding.loginButton.setOnClickListener { LoginCodeHandler(this, 1).invoke(it) }
    }

    class Binding(view: View) {
        @JvmField val emailInput: EditText = view.findViewById(R.id.email_input)
        @JvmField val codeInput: EditText = view.findViewById(R.id.code_input)
        @JvmField val countdownText: TextView = view.findViewById(R.id.countdown_text)
        @JvmField val loginButton: View = view.findViewById(R.id.login_button)
    }
}
