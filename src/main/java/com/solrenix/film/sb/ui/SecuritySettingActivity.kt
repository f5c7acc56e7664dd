package com.solrenix.film.sb.ui

import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.binding.SecuritySettingBinding
import com.cinema.ClickDispatcher
import com.outline.RouteHelper
import com.router.Router
import com.solrenix.film.sb.R

/**
 * Wallet security code, first step: the user types a six-digit code; "下一步" goes on to the
 * confirmation with [phoneCode] (the code of the phone check before, route extra "phoneCode").
 * Without a phone check the screen sends the user to it first (ClickDispatcher case 16).
 */
class SecuritySettingActivity : AppCompatActivity() {
    lateinit var binding: SecuritySettingBinding
        private set

    val phoneCode: String get() = intent.getStringExtra("phoneCode").orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_security_setting)
        binding = SecuritySettingBinding.bind(findViewById(android.R.id.content))
        if (phoneCode.isEmpty()) {
            ClickDispatcher(this, 16).onClick(binding.root)
            return
        }
        binding.nextButton.setOnClickListener {
            val code = binding.codeInput.text.toString().trim()
            if (code.length != 6) {
                Toast.makeText(this, R.string.f_security_code_incomplete, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val uri = Uri.parse("sb/security_confirm?phoneCode=${Uri.encode(phoneCode)}&code=${Uri.encode(code)}")
            Router.navigate(this, uri, Bundle(), null, RouteHelper.toRequest(uri, "parse(...)"))
            finish()
        }
    }
}
