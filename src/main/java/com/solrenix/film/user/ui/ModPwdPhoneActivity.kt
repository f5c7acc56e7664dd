/*
 * Phone-code password screen. FormValidator is handed the code and both password inputs along with
 * the submit button, and the tip names the phone's ending from UserManager.phoneTail(). Send-code
 * dims and disables its own button, submit closes the screen and actionButton goes back.
 */
package com.solrenix.film.user.ui

import androidx.fragment.app.FragmentActivity
import com.account.UserManager
import com.bindings.ActivityBindings
import com.c.ui.arch.XuArchActivity
import com.clicks.throttleClick
import com.databinding.ActivityPwdPhoneBinding
import com.form.FormValidator
import com.solrenix.film.user.R

/**
 * 关联手机验证码
 */
class ModPwdPhoneActivity : XuArchActivity(R.layout.activity_pwd_phone) {

  val viewBinding by lazy(ModPwdPhoneBindingLoader(this))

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
      FormValidator(this@ModPwdPhoneActivity).apply {
        mustCheck(codeInput)
        mustCheck(passwordInput)
        mustCheck(confirmPasswordInput)
        submitView = submitButton
        start()
      }
      actionButton.throttleClick(1000L) {
        onBackPressed()
      }
      // %s is filled by UserManager.phoneTail() right after the tip's "ending in" wording, so the
      // tip asks the user to confirm that the phone ending in that value can receive SMS codes.
      tipText.text = String.format("为了您的帐号安全，请确认尾号%s的安全手机能正常接收短信验证码。", UserManager.phoneTail())

      sendCodeButton.throttleClick(1000L) {
        setSubmitEnabled(false)
      }
      submitButton.throttleClick(1000L) {
        finish()
      }
    }
  }

  private class ModPwdPhoneBindingLoader(private val activity: FragmentActivity) : () -> ActivityPwdPhoneBinding {
    override fun invoke(): ActivityPwdPhoneBinding {
      return ActivityBindings.bind(activity, "contentView()", ActivityPwdPhoneBinding::class.java)
    }
  }

}
