/*
 * Route handler that opens a mail composer addressed to the "mail" query parameter. It first tries
 * an ACTION_SENDTO mailto intent. If starting that throws, it retries through an ACTION_SEND
 * chooser and logs both failures. Without the parameter it shows a toast instead.
 */
package com.solrenix.film.user.ui

import android.content.Intent
import android.net.Uri
import com.base.logInfo
import com.logging.AppLog
import com.router.RouteCall
import com.router.RouteRequest
import com.toast.ToastUtils

/**
 * 跳转到邮件助手发送一封邮件
 */
class MailRouteCall : RouteCall {

  override fun call(request: RouteRequest) {
    val uri = request.uri
    val email = uri.getQueryParameter("mail")
    val query = uri.query
    logInfo("MailRouteCall uri=[$uri] query=[$query]  mail=[$email]")
    val context = request.context
    // With an address present the method returns inside this block on every path, so the toast
    // below is reached only when "mail" is missing.
    if (email != null) {
      try {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:$email")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        context.startActivity(intent)
        return
      } catch (e: Exception) {
        try {
          val intent = Intent(Intent.ACTION_SEND)
          intent.data = Uri.parse("mailto:$email")
          intent.type = "text/plain"
          intent.putExtra(Intent.EXTRA_TEXT, "")
          intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
          context.startActivity(Intent.createChooser(intent, "Feedback"))
        } catch (e2: Exception) {
          AppLog.error("email = e2 = ", e2.message)
        }
        AppLog.error("email = ", e.message)
        return
      }
    }
    ToastUtils.show(context, "Failed to get mailbox")

  }

}
