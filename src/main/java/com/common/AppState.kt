package com.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.interceptor.AppRequestInterceptor

/** State of this install that screens read: its device id (made once, kept in the "device" store). */
object AppState {
    /** Consecutive failed first loads of the list pages and account requests (reset by the next result). */
    @JvmField
    var failCount = 0

    /** Consecutive failed requests of the wallet screens (reset by the next reply). */
    @JvmField
    var errorCount = 0

    /** Consecutive failed review requests. */
    @JvmField
    var reviewErrorCount = 0

    private val deviceId = MutableLiveData<String>()

    /** The device id as it is set or changes. */
    @JvmField
    val deviceIdData: LiveData<String> = deviceId

    @JvmStatic
    fun getDeviceId(): String {
        val id = AppRequestInterceptor.deviceId()
        // postValue because callers may be off the main thread. Comparing first keeps repeats from
        // observers, though a pending post is not yet in value.
        if (deviceId.value != id) deviceId.postValue(id)
        return id
    }
}
