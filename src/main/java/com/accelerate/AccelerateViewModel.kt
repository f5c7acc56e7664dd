/*
 * Asks the server for an accelerate grant on each accelerate() call and posts the outcome to
 * LiveData observers, within viewModelScope.
 */
package com.accelerate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.api.ApiService
import com.c.data.AppAccelerate
import com.net.Requests
import com.net.ServiceFactory

/** Starts the accelerate (app/accelerate.capi); [result] gets the countdown granted, [failed] the error. */
class AccelerateViewModel : ViewModel() {
    val result = MutableLiveData<AppAccelerate>()
    val failed = MutableLiveData<Throwable>()

    fun accelerate() {
        Requests.subscribe(ServiceFactory.create(ApiService::class.java).getAppAccelerate(), viewModelScope) {
            val data = it.data
            // An unsuccessful or data-less response is thrown as an error carrying its message, so
            // result only ever gets non-null data.
            if (!it.isSuccess || data == null) throw IllegalStateException(it.msg)
            result.value = data
        }.onError = { failed.value = it }
    }
}
