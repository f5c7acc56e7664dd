package com.solrenix.film.sb.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.binding.SecuritySettingBinding
import com.clicks.setClickAction
import com.ixleza.ClickDispatchLambda
import com.solrenix.film.sb.R

/**
 * Wallet security code, first step: the user types a six-digit code; "下一步" goes on to the
 * confirmation with [phoneCode] (the code of the phone check before, route extra "phoneCode").
 */
class SecuritySettingActivity : AppCompatActivity() {
    lateinit var binding: SecuritySettingBinding
        private set

    val phoneCode: String get() = intent.getStringExtra("phoneCode").orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_security_setting)
        binding = SecuritySettingBinding.bind(findViewById(android.R.id.content))
        binding.nextButton.setClickAction(ClickDispatchLambda(this, 22))
    }
}
