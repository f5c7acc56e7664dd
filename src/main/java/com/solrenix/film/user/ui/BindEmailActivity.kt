/*
 * Screen for binding an email address. Toolbar back and the submit button both close it, the
 * action button opens ModPwdEmailActivity, and the send-code button dims and disables itself via
 * setSubmitEnabled. The binding is looked up lazily on first use, inside initView.
 */
package com.solrenix.film.user.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.bindings.ActivityBindings
import com.c.ui.arch.XuArchActivity
import com.clicks.throttleClick
import com.databinding.ActivityBindEmailBinding
import com.solrenix.film.user.R

class BindEmailActivity : XuArchActivity(R.layout.activity_bind_email) {

  val viewBinding by lazy(BindEmailBindingLoader(this))

  /**
   * Alpha 0.5 makes the disabled state visible at a glance; 1.0 restores full opacity.
   */
  fun setSubmitEnabled(enabled:Boolean) {
    viewBinding.sendCodeButton.isEnabled = enabled
    viewBinding.sendCodeButton.alpha = if (enabled) 1.0f else 0.5f
  }

  override fun initView() {
    setupWindow()
    viewBinding.toolbar.setNavigationOnClickListener {
      finish()
    }

    viewBinding.actionButton.throttleClick(1000L) {
      startActivity(Intent(this, ModPwdEmailActivity::class.java))
    }

    viewBinding.sendCodeButton.throttleClick(1000L) {
      setSubmitEnabled(false)
    }

    viewBinding.submitButton.throttleClick(1000L) {
      finish()
    }
  }

  private class BindEmailBindingLoader(private val activity: FragmentActivity) : () -> ActivityBindEmailBinding {
    override fun invoke(): ActivityBindEmailBinding {
      return ActivityBindings.bind(activity, "contentView()", ActivityBindEmailBinding::class.java)
    }
  }

}
