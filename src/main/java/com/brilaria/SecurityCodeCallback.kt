/*
 * Runs the security-code setup screen through one function object whose index picks its role.
 * Index 0 handles the submit click: it checks the input and sends the request. Index 1 handles the
 * server reply, and any other index handles a request error. Branch 0 creates new instances with
 * indices 1 and 2 and passes them as the request's success and error callbacks, so the three roles
 * chain together. A reply resets AppState.errorCount to zero, and an error increments it.
 */
package com.brilaria

import android.view.View
import com.api.SecurityApi
import com.common.AppState
import com.app.ErrorMessages
import com.c.data.XuSimpleNullResult
import com.net.ServiceFactory
import com.tip.TipActionHandler
import com.request.request
import com.solrenix.film.sb.ui.SecurityConfirmActivity
import com.rennonor.UserSession
import com.toast.ToastUtils

class SecurityCodeCallback(
  val activity: SecurityConfirmActivity,
  val index: Int,
) : (Any?) -> Any {
    override fun invoke(o: Any?): Any {
      when (this.index) {
        0 -> {
            o as View
            val code = this.activity.binding.vText.text.toString().trim()
            // Only a trimmed code of exactly 6 characters gets past this check. For example,
            // "12345" has length 5 and shows the incomplete-code toast.
            if (code.length == 0 || code.length != 6) {
              ToastUtils.show(this.activity, "安全码请设置完整")
            } else if (this.activity.phoneCode.length == 0) {
              ToastUtils.show(this.activity, "手机验证码不能为空，请重新输入")
            } else if (code != this.activity.code) {
              ToastUtils.show(this.activity, "安全码不一致")
            } else {
              ServiceFactory.create(SecurityApi::class.java)
                .setSecurityCode(this.activity.phoneCode, code)
                .request(this.activity, SecurityCodeCallback(this.activity, 1))
                .onError = SecurityCodeCallback(this.activity, 2)
            }
        }
        1 -> {
            val result = o as XuSimpleNullResult<*>
            AppState.errorCount = 0
            val action = result.action
            // Any action the server returns is handled before the result is checked.
            if (action != null) {
              TipActionHandler.handle(this.activity, action)
            }
            if (result.isSuccess) {
              // The session is given a copy of gameMe with hasSecurityCode set to true, and then
              // the screen closes.
              UserSession.updateGameMe(UserSession.gameMe.copy(hasSecurityCode = true))
              this.activity.finish()
            } else if (result.action == null) {
              ToastUtils.show(this.activity, "安全码设置失败，请重试或者联系客服")
            }
        }
        else -> {
            // This branch runs for every index other than 0 and 1.
            val e = o as Throwable
            val message = ErrorMessages.messageOf(e)
            if (message != null) {
              ToastUtils.show(this.activity, message)
            }
            // The error count goes up even when no message could be derived.
            AppState.errorCount++
        }
      }
      return Unit
    }
  }
