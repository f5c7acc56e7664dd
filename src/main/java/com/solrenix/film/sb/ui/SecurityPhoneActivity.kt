/*
 * Runs the phone check before a security code is set. sendCode asks the server for a code, and
 * then a 60-second countdown keeps the send button busy; a failure turns the button back on at
 * once. Confirm carries the typed code onward in the route and closes this screen, so back does
 * not return to it.
 */
package com.solrenix.film.sb.ui

import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.api.SecurityApi
import com.binding.SecurityPhoneBinding
import com.c.lib.separatededittext.SeparatedEditText
import com.cinema.CallbackDispatcher
import com.cinema.ClickDispatcher
import com.net.Requests
import com.net.ServiceFactory
import com.outline.RouteHelper
import com.page.SimplePage
import com.router.Router
import com.solrenix.film.callback.UiFunction0
import com.solrenix.film.sb.R

/**
 * The wallet's phone check before a security code is set: send a code to the bound phone, type it
 * (confirm is on once all its boxes are filled: CallbackDispatcher's onInputStarted / onInputComplete),
 * then go on to the security code (route "sb/security_setting?phoneCode=...").
 */
class SecurityPhoneActivity : AppCompatActivity() {
    private lateinit var binding: SecurityPhoneBinding
    private var countdown: CountDownTimer? = null

    fun getBinding(): SecurityPhoneBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = SimplePage.setContent(this, getString(R.string.f_phone_title), ClickDispatcher(this, 15))
        binding = SecurityPhoneBinding.bind(SimplePage.inflate(content, R.layout.f_activity_security_phone))
        (binding.inputView as SeparatedEditText).setTextChangedListener(CallbackDispatcher(this, 0))
        binding.sendCodeButton.setOnClickListener { sendCode() }
        binding.confirmButton.setOnClickListener {
            // The code is trimmed and URL-encoded, so an input of "123456" gives
            // sb/security_setting?phoneCode=123456.
            val uri = Uri.parse("sb/security_setting?phoneCode=" + Uri.encode(binding.inputView.text.toString().trim()))
            Router.navigate(this, uri, Bundle(), null, RouteHelper.toRequest(uri, "parse(...)"))
            finish()
        }
    }

    private fun sendCode() {
        // Disabled before the request, so a second tap cannot ask for another code while this one
        // is pending.
        binding.sendCodeButton.isEnabled = false
        val request = Requests.subscribe(ServiceFactory.create(SecurityApi::class.java).sendPhoneCode(), lifecycleScope) { result ->
            if (!result.isSuccess) throw IllegalStateException(result.message)
            Toast.makeText(this, R.string.f_phone_code_sent, Toast.LENGTH_SHORT).show()
            startCountdown()
        }
        // On failure the button can be used again, and the error message, or a general one, is
        // shown.
        request.onError = {
            binding.sendCodeButton.isEnabled = true
            Toast.makeText(this, it.message ?: getString(R.string.f_state_error), Toast.LENGTH_SHORT).show()
        }
    }

    /** The send button waits 60 s before it can send again. */
    private fun startCountdown() {
        // A running timer is cancelled first, so two timers never write the label.
        countdown?.cancel()
        countdown = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(left: Long) {
                // Whole seconds left, rounded down: 42,600 ms shows 42.
                binding.sendCodeButton.text = getString(R.string.f_phone_countdown, left / 1000)
            }

            override fun onFinish() {
                UiFunction0(this@SecurityPhoneActivity, 22).invoke()
            }
        }.start()
    }

    override fun onDestroy() {
        // Stops the timer so no tick touches the views after the screen is gone.
        countdown?.cancel()
        super.onDestroy()
    }
}
