package com.solrenix.film.callback

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.api.UserApi
import com.net.ServiceFactory
import com.solrenix.film.user.R
import com.toast.ToastUtils

/**
 * The login screen's password tab: account and password (an empty one is refused with its hint), then
 * login (user/accountLogin), signing in as the code tabs do; a refusal shows the server's tip.
 */
class PasswordLoginFragment : Fragment(R.layout.p_fragment_login_password) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val account = view.findViewById<EditText>(R.id.account_input)
        val password = view.findViewById<EditText>(R.id.password_input)
        view.findViewById<View>(R.id.login_button).setOnClickListener { button ->
            val name = account.text.toString().trim()
            when {
                name.isEmpty() -> ToastUtils.show(this, R.string.g_account_hint)
                // Only an empty password is refused; one made only of spaces passes.
                password.text.isEmpty() -> ToastUtils.show(this, R.string.g_reg_password)
                else -> login(button, name, password.text.toString())
            }
        }
    }

    private fun login(button: View, account: String, password: String) {
        // Disabled so a second tap cannot send another request. The onComplete entry below enables
        // it again.
        button.isEnabled = false
        signIn(this, ServiceFactory.create(UserApi::class.java).accountLogin(account, password)).onComplete.add { button.isEnabled = true }
    }
}
