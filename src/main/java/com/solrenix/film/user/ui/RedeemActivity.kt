/*
 * Redeems a typed code. onCreate builds a titled SimplePage whose back action finishes, inflates
 * the redeem form, and wires the submit button. An empty code only shows the hint. Anything else
 * goes to ApiService.redeemCode, and a success closes the page.
 */
package com.solrenix.film.user.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.app.api.ApiService
import com.common.CommonUtils
import com.hkanC300000V250826.T120704.R
import com.net.Requests
import com.net.ServiceFactory
import com.page.SimplePage
import com.toast.ToastUtils

/** Route "user/redeem_code" (RedeemDialog's 去兑换): sends the typed code (user/redeemCode); a redeemed code closes the page. */
class RedeemActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lambda is the page's back action.
        val content = SimplePage.setContent(this, getString(R.string.f_setting_redeem)) { finish() }
        SimplePage.inflate(content, R.layout.f_activity_redeem)
        val input = findViewById<EditText>(R.id.f_redeem_input)
        findViewById<View>(R.id.f_redeem_submit).setOnClickListener {
            val code = CommonUtils.trimmedText(input)
            // The check runs on trimmed text, so a code of only spaces counts as empty and sends
            // nothing.
            if (code.isEmpty()) {
                ToastUtils.show(this, getString(R.string.f_redeem_hint))
                return@setOnClickListener
            }
            Requests.subscribe(ServiceFactory.create(ApiService::class.java).redeemCode(code), lifecycleScope) { result ->
                ToastUtils.show(this, result.msg.ifEmpty { "兑换成功" })
                if (result.isSuccess) finish()
            }
        }
    }
}
