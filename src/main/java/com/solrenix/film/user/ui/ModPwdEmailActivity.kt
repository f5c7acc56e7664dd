/*
 * Email-code password screen. FormValidator is handed the code and both password inputs along with
 * the submit button, and the tip names the account's mailbox from UserManager.email(). Send-code
 * dims and disables its own button, submit closes the screen and actionButton goes back.
 */
package com.solrenix.film.user.ui

import androidx.fragment.app.FragmentActivity
import com.account.UserManager
import com.bindings.ActivityBindings
import com.c.ui.arch.XuArchActivity
import com.clicks.throttleClick
import com.databinding.ActivityPwdEmailBinding
import com.form.FormValidator
import com.solrenix.film.user.R

/**
 * 关联邮箱验证码
 */
class ModPwdEmailActivity : XuArchActivity(R.layout.activity_pwd_email) {

  val viewBinding by lazy(ModPwdEmailBindingLoader(this))

  fun setSubmitEnabled(enabled:Boolean) {
    viewBinding.sendCodeButton.isEnabled = enabled
    // Alpha 0.5 makes the disabled state visible; 1.0 restores full opacity.
    viewBinding.sendCodeButton.alpha = if (enabled) 1.0f else 0.5f
  }

  override fun initView() {
    setupWindow()
    viewBinding.apply {
      toolbar.setNavigationOnClickListener {
        finish()
      }
      FormValidator(this@ModPwdEmailActivity).apply {
        mustCheck(codeInput)
        mustCheck(passwordInput)
        mustCheck(confirmPasswordInput)
        submitView = submitButton
        start()
      }
      actionButton.throttleClick(1000L) {
        onBackPressed()
      }
      // %s takes UserManager.email(); the tip asks the user to confirm that this security mailbox
      // can receive the verification code.
      tipText.text = String.format("为了您的帐号安全，请确认%s安全邮箱能正常接收短信验证码。", UserManager.email())
      sendCodeButton.throttleClick(1000L) {
        setSubmitEnabled(false)
      }
      submitButton.throttleClick(1000L) {
        finish()
      }
    }
  }

  private class ModPwdEmailBindingLoader(private val activity: FragmentActivity) : () -> ActivityPwdEmailBinding {
    override fun invoke(): ActivityPwdEmailBinding {
      return ActivityBindings.bind(activity, "contentView()", ActivityPwdEmailBinding::class.java)
    }
  }

}
