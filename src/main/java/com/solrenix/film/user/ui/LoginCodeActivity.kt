/*
 * Code-login screen that only sets up closing and the code field's change listener, then loads the
 * marketing box slot "loginCodeAd1".
 */
package com.solrenix.film.user.ui

import androidx.fragment.app.FragmentActivity
import com.bindings.ActivityBindings
import com.c.marketing.ui.MarketingBoxView
import com.c.ui.arch.XuArchActivity
import com.databinding.ActivityLoginCodeBinding
import com.solrenix.film.user.R

class LoginCodeActivity : XuArchActivity(R.layout.activity_login_code) {
  private val viewBinding by lazy(LoginCodeBindingLoader(this))

  override fun initView() {
    setupWindow()
    viewBinding.apply {
      toolbar.setNavigationOnClickListener {
        finish()
      }
      codeInput.setTextChangedListener { }
    }
    // The safe call skips loading when the layout has no view with id da_login.
    val loginAd = findViewById<MarketingBoxView>(R.id.da_login)
    loginAd?.load("loginCodeAd1")
  }

  private class LoginCodeBindingLoader(private val activity: FragmentActivity) : () -> ActivityLoginCodeBinding {
    override fun invoke(): ActivityLoginCodeBinding {
      return ActivityBindings.bind(activity, "contentView()", ActivityLoginCodeBinding::class.java)
    }
  }
}
