/*
 * Password-recovery screen that reuses the bind-email layout and binding. Tapping send-code
 * disables and dims both the send button and the timer view. It then starts CountdownTimer with
 * lifecycleScope, writing each tick into the timer view, and runs two ForgetResetTask calls when
 * the countdown finishes. Toolbar back and submit close the screen.
 */
package com.solrenix.film.user.ui

import androidx.fragment.app.FragmentActivity
import com.bindings.ActivityBindings
import com.c.ui.arch.XuArchActivity
import com.clicks.throttleClick
import com.databinding.ActivityBindEmailBinding
import com.solrenix.film.user.R
import androidx.lifecycle.lifecycleScope
import com.solrenix.film.callback.ForgetResetTask
import com.timer.CountdownTimer

class ForgetActivity : XuArchActivity(R.layout.activity_bind_email) {

  val viewBinding by lazy(ForgetBindingLoader(this))

  /**
   * Half opacity marks the disabled state; the countdown's end enables the button again.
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
    viewBinding.sendCodeButton.throttleClick(1000L) {
      setSubmitEnabled(false)
      // The timer view counts the 60 s down; at the end both are usable again (ForgetResetTask 0, 1).
      viewBinding.timerView.isEnabled = false
      viewBinding.timerView.alpha = 0.5f
      // A tick value of 42 makes the label read "42s".
      CountdownTimer.start(lifecycleScope, 60, { viewBinding.timerView.text = "${it}s" }) {
        ForgetResetTask(this, 0).invoke()
        ForgetResetTask(this, 1).invoke()
      }
    }

    viewBinding.submitButton.throttleClick(1000L) {
      finish()
    }
  }

  private class ForgetBindingLoader(private val activity: FragmentActivity) : () -> ActivityBindEmailBinding {
    override fun invoke(): ActivityBindEmailBinding {
      return ActivityBindings.bind(activity, "contentView()", ActivityBindEmailBinding::class.java)
    }
  }

}
