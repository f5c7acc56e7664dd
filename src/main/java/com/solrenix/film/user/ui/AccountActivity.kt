/*
 * Sets the signed-in user's account name. initView hooks the back button, a FormValidator over the
 * one input that drives the submit button, and a throttled click that calls submit. submit trims
 * the text, disables the button and sends it through AccountApi.setAccount. A success stores the
 * returned user in UserManager and closes the page; a failed reply or an error only shows a toast.
 */
package com.solrenix.film.user.ui

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.api.AccountApi
import com.bindings.ActivityBindings
import com.c.ui.arch.XuArchActivity
import com.clicks.throttleClick
import com.databinding.ActivityAccountBinding
import com.form.FormValidator
import com.net.Requests
import com.net.ServiceFactory
import com.solrenix.film.user.R
import com.user.UserManager
import com.solrenix.film.callback.UiFunction0

/**
 * Setting the account name that the signed-in user logs in with: submit (enabled once a name is
 * typed) sends it to the server, and the user's details are updated from the reply.
 */
class AccountActivity : XuArchActivity(R.layout.activity_account) {

    val viewBinding: ActivityAccountBinding by lazy {
        ActivityBindings.bind(this, "contentView()", ActivityAccountBinding::class.java)
    }

    override fun initView() {
        setupWindow()
        viewBinding.apply {
            toolbar.setNavigationOnClickListener { finish() }
            FormValidator(this@AccountActivity).apply {
                mustCheck(accountInput)
                submitView = submitButton
                start()
            }
            // 1000L is the throttle window in milliseconds handed to throttleClick.
            submitButton.throttleClick(1000L) { submit() }
        }
    }

    private fun submit() {
        val account = viewBinding.accountInput.text.toString().trim()
        // Disabled before the call so a second tap cannot send the name again while the reply is
        // pending.
        viewBinding.submitButton.isEnabled = false
        val call = ServiceFactory.create(AccountApi::class.java).setAccount(account)
        val request = Requests.subscribe(call, lifecycleScope) { result ->
            if (result.isSuccess) {
                // A success with no data still toasts and closes; only the stored user stays as it
                // was.
                result.data?.let { UserManager.updateUser(it) }
                Toast.makeText(this, "账号设置成功", Toast.LENGTH_SHORT).show()
                finish()
            } else {
                Toast.makeText(this, result.message, Toast.LENGTH_SHORT).show()
            }
        }
        request.onError = { Toast.makeText(this, it.message ?: "设置失败", Toast.LENGTH_SHORT).show() }
        // Runs UiFunction0(this, 0) once the request completes, whatever its outcome.
        request.onComplete.add { UiFunction0(this, 0).invoke() }
    }
}
