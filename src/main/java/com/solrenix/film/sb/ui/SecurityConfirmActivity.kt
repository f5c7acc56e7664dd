package com.solrenix.film.sb.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.binding.SecurityConfirmBinding
import com.brilaria.SecurityCodeCallback
import com.cinema.ClickDispatcher
import com.extras.IntentExtra
import com.page.SimplePage
import com.solrenix.film.sb.R
import kotlin.reflect.KProperty

/**
 * The wallet security code, second step: type the code ([code], from the first step) again. Route
 * extras "phoneCode" (the phone check's code) and "code". "Set again" goes back to the first step.
 */
class SecurityConfirmActivity : AppCompatActivity() {
    /**
     * A field so Java can reach the extra's state; phoneCode delegates to this same object.
     */
    @JvmField
    val phoneCodeState = IntentExtra("")

    val phoneCode: String by phoneCodeState

    val code: String by IntentExtra("")

    lateinit var binding: SecurityConfirmBinding
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back on this screen only closes it.
        val content = SimplePage.setContent(this, getString(R.string.f_confirm_title)) { finish() }
        binding = SecurityConfirmBinding.bind(SimplePage.inflate(content, R.layout.f_activity_security_confirm))
        binding.resetButton.setOnClickListener(ClickDispatcher(this, 14))
        // SecurityCodeCallback receives both this activity and the clicked view.
        binding.confirmButton.setOnClickListener { SecurityCodeCallback(this, 0).invoke(it) }
    }

    companion object {
        /** The delegated properties, [phoneCode] first, for reading [phoneCodeState] from Java. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(SecurityConfirmActivity::phoneCode, SecurityConfirmActivity::code)
    }
}
