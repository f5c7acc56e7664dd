package com.solrenix.film.user.ui

import androidx.fragment.app.FragmentActivity
import com.bindings.ActivityBindings
import com.c.ui.arch.XuArchActivity
import com.clicks.throttleClick
import com.databinding.ActivityModPwdBinding
import com.form.FormValidator
import com.solrenix.film.user.R

/**
 * 输入新密码
 */
class ModPwdActivity : XuArchActivity(R.layout.activity_mod_pwd) {

  companion object{
    const val DEFAULT_MODE = 0
  }

  val viewBinding by lazy(ModPwdBindingLoader(this))

  override fun initView() {
    setupWindow()
    viewBinding.apply {
      toolbar.setNavigationOnClickListener {
        finish()
      }
      // Submit is bound to the validator, which governs it from the three required password
      // fields.
      FormValidator(this@ModPwdActivity).apply {
        mustCheck(oldPasswordInput)
        mustCheck(newPasswordInput)
        mustCheck(confirmPasswordInput)
        submitView = submitButton
        start()
      }
      // The action button acts like back rather than opening another screen.
      actionButton.throttleClick(1000L) {
        onBackPressed()
      }
      // Submit just closes the screen; nothing is saved here.
      submitButton.throttleClick(1000L) {
        finish()
      }
    }
  }

  private class ModPwdBindingLoader(private val activity: FragmentActivity) : () -> ActivityModPwdBinding {
    override fun invoke(): ActivityModPwdBinding {
      return ActivityBindings.bind(activity, "contentView()", ActivityModPwdBinding::class.java)
    }
  }

}
