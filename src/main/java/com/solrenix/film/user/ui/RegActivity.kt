/*
 * Registers a new account and signs it in. initView wires back, a FormValidator over the three
 * inputs that drives the register button, and a throttled click. register checks that both
 * passwords match before calling AccountApi.register. A success stores the token and the user in
 * UserManager and closes; a failed reply or an error shows a toast.
 */
package com.solrenix.film.user.ui

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.api.AccountApi
import com.bindings.ActivityBindings
import com.c.ui.arch.XuArchActivity
import com.clicks.throttleClick
import com.databinding.ActivityRegBinding
import com.form.FormValidator
import com.net.Requests
import com.net.ServiceFactory
import com.solrenix.film.user.R
import com.user.UserManager
import com.solrenix.film.callback.UiFunction0

/**
 * Registering with an account name and a password (typed twice): register (enabled once all three
 * are typed) creates the user on the server and signs them in.
 */
class RegActivity : XuArchActivity(R.layout.activity_reg) {

    val viewBinding: ActivityRegBinding by lazy {
        ActivityBindings.bind(this, "contentView()", ActivityRegBinding::class.java)
    }

    override fun initView() {
        setupWindow()
        viewBinding.apply {
            toolbar.setNavigationOnClickListener { finish() }
            FormValidator(this@RegActivity).apply {
                mustCheck(accountInput)
                mustCheck(passwordInput)
                mustCheck(confirmPasswordInput)
                submitView = registerButton
                start()
            }
            // 1000L is the throttle window in milliseconds given to throttleClick.
            registerButton.throttleClick(1000L) { register() }
        }
    }

    private fun register() {
        val binding = viewBinding
        // The account is trimmed but the passwords are compared and sent exactly as typed, so a
        // trailing space counts.
        val account = binding.accountInput.text.toString().trim()
        val password = binding.passwordInput.text.toString()
        // A mismatch returns before the button is disabled, so the user can fix the field and tap
        // again.
        if (password != binding.confirmPasswordInput.text.toString()) {
            Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show()
            return
        }
        binding.registerButton.isEnabled = false
        val call = ServiceFactory.create(AccountApi::class.java).register(account, password)
        val request = Requests.subscribe(call, lifecycleScope) { result ->
            val data = result.data
            if (result.isSuccess && data != null) {
                // The token is stored before the user, and both only when the reply carries data.
                UserManager.token = data.token
                UserManager.updateUser(data.user)
                Toast.makeText(this, "注册成功", Toast.LENGTH_SHORT).show()
                finish()
            } else {
                Toast.makeText(this, result.message, Toast.LENGTH_SHORT).show()
            }
        }
        request.onError = { Toast.makeText(this, it.message ?: "注册失败", Toast.LENGTH_SHORT).show() }
        // Runs UiFunction0(this, 4) once the request completes, whatever its outcome.
        request.onComplete.add { UiFunction0(this, 4).invoke() }
    }
}
