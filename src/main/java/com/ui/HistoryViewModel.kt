package com.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.api.HistoryApi
import com.net.ServiceFactory
import com.net.Requests

/** The history screen's edit state and deletes: [reload] asks for the list again after a delete. */
class HistoryViewModel : ViewModel() {
    val editMode = MutableLiveData(false)
    val deleteResult = MutableLiveData<Any>()
    val reload = MutableLiveData(false)

    fun delete(ids: List<String>) {
        // An empty list sends no request.
        if (ids.isEmpty()) return
        // The ids are joined with commas: [a, b] is sent as "a,b".
        Requests.subscribe(ServiceFactory.create(HistoryApi::class.java).delete(ids.joinToString(",")), viewModelScope) {
            // On failure neither value changes, and reload is only ever set to true here.
            if (it.isSuccess) {
                deleteResult.value = it
                reload.value = true
            }
        }
    }
}
