package com.solrenix.film.sb.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.binding.SecuritySettingBinding
import com.cinema.ClickDispatcher
import com.clicks.setClickAction
import com.ixleza.ClickDispatchLambda
import com.solrenix.film.sb.R

/**
 * Wallet security code, first step: the user types a six-digit code; "下一步" goes on to the
 * confirmation with [phoneCode] (the code of the phone check before, route extra "phoneCode").
 * Without a phone check the screen sends the user to it first (ClickDispatcher case 16).
 */
class SecuritySettingActivity : AppCompatActivity() {
    lateinit var binding: SecuritySettingBinding
        private set

    /**
     * Empty when the extra is missing.
     */
    val phoneCode: String get() = intent.getStringExtra("phoneCode").orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_security_setting)
        binding = SecuritySettingBinding.bind(findViewById(android.R.id.content))
        // Returns before the next button is wired, so this screen never goes on without a phone
        // code.
        if (phoneCode.isEmpty()) {
            ClickDispatcher(this, 16).onClick(binding.root)
            return
        }
        // "下一步" checks the code and goes on to the confirmation (ClickDispatchLambda kind 22).
        binding.nextButton.setClickAction(ClickDispatchLambda(this, 22))
    }
}
