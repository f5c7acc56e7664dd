package com.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.api.HistoryApi
import com.lornetra.CallbackLambda
import com.net.Requests
import com.net.ServiceFactory
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodPageBlocks

/** A feed page's blocks ([loadPage]; a failed load is counted, CallbackLambda 16) and the history list shown above them. */
class PageViewModel : ViewModel() {
    val pageBlocks = MutableLiveData<VodPageBlocks>()
    val historyList = MutableLiveData<List<VodCommon>>()

    fun loadPage(id: String) {
        Requests.subscribe(ServiceFactory.create(HistoryApi::class.java).page(id), viewModelScope) {
            // A success without data keeps the previous blocks, and observers are not notified.
            it.data?.let { blocks -> pageBlocks.value = blocks }
        }.onError = CallbackLambda(16)
    }
}
