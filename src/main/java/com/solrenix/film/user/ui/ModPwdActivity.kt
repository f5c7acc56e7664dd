/*
 * Screen for changing the password by giving the old one. FormValidator is handed the three inputs
 * and the submit button, and actionButton goes back. submit() checks that both new entries match,
 * disables the button, and sends AccountApi.changePassword through Requests.subscribe in
 * lifecycleScope. On a successful result it toasts and closes; otherwise it toasts the error
 * message.
 */
package com.solrenix.film.user.ui

import androidx.fragment.app.FragmentActivity
import com.bindings.ActivityBindings
import com.c.ui.arch.XuArchActivity
import com.clicks.throttleClick
import com.databinding.ActivityModPwdBinding
import com.form.FormValidator
import com.solrenix.film.user.R
import androidx.lifecycle.lifecycleScope
import com.api.AccountApi
import com.net.Requests
import com.net.ServiceFactory
import com.solrenix.film.callback.UiFunction0
import com.toast.ToastUtils

/**
 * 输入新密码
 */
class ModPwdActivity : XuArchActivity(R.layout.activity_mod_pwd) {

  val viewBinding by lazy(ModPwdBindingLoader(this))

  override fun initView() {
    setupWindow()
    viewBinding.apply {
      toolbar.setNavigationOnClickListener {
        finish()
      }
      FormValidator(this@ModPwdActivity).apply {
        mustCheck(oldPasswordInput)
        mustCheck(newPasswordInput)
        mustCheck(confirmPasswordInput)
        submitView = submitButton
        start()
      }
      actionButton.throttleClick(1000L) {
        onBackPressed()
      }
      // Submit sends the new password with the old one.
      submitButton.throttleClick(1000L) {
        submit()
      }
    }
  }

  /** Sends the change (the new password typed twice alike); the request's end enables submit again (UiFunction0 kind 3). */
  private fun submit() {
    val binding = viewBinding
    val password = binding.newPasswordInput.text.toString()
    if (password != binding.confirmPasswordInput.text.toString()) {
      ToastUtils.toastMessage(this, "两次输入的密码不一致")
      // A mismatch returns before the button is disabled, so the user can correct the entries and
      // resubmit at once.
      return
    }
    // Disabling here keeps a second tap from sending another request while this one is running.
    binding.submitButton.isEnabled = false
    val call = ServiceFactory.create(AccountApi::class.java).changePassword(binding.oldPasswordInput.text.toString(), password)
    val request = Requests.subscribe(call, lifecycleScope) { result ->
      if (!result.isSuccess) throw IllegalStateException(result.message)
      ToastUtils.toastMessage(this, "密码修改成功")
      finish()
    }
    // A null error message shows as empty toast text.
    request.onError = { ToastUtils.toastMessage(this, it.message.orEmpty()) }
    request.onComplete.add { UiFunction0(this, 3).invoke() }
  }

  private class ModPwdBindingLoader(private val activity: FragmentActivity) : () -> ActivityModPwdBinding {
    override fun invoke(): ActivityModPwdBinding {
      return ActivityBindings.bind(activity, "contentView()", ActivityModPwdBinding::class.java)
    }
  }

}
