package com.loading

import android.app.Activity
import com.app.service.ApiRequest
import com.request.ApiCall

/** Shows the loading dialog with [message] over [activity] until this request is over (success or error). */
fun ApiRequest.startWithLoading(activity: Activity, message: String) {
    LoadingHelper.showLoading(ApiCall.Task(this), activity, message)
}
