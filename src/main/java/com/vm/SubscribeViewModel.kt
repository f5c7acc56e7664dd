package com.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The subscriptions screen's state: [refreshes] counts the reloads its pages follow. */
class SubscribeViewModel : ViewModel() {
    val dataChanged: LiveData<Any> = MutableLiveData()
    val subscribeChanged: LiveData<Any> = MutableLiveData()
    val refreshes = MutableLiveData(0)

    fun refresh() {
        // A null value counts as 0, so the first refresh sets 1.
        refreshes.value = (refreshes.value ?: 0) + 1
    }
}
