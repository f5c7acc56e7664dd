package com.prinolix.detail

import com.api.VodDetailApi
import com.c.data.XuSimpleResult
import com.net.ServiceFactory
import com.solrenix.film.video.data.VodDetail
import retrofit2.await

/** Loads a VOD's details from the server, suspending until they are in ([ResumeContinuation]). */
class DetailLoader(private val movieId: String) {
    /** The details last loaded; [refresh] loads them again even when there are some. */
    var detail: VodDetail? = null
        private set

    suspend fun loadDetail(refresh: Boolean): VodDetail? {
        if (refresh || detail == null) {
            val result: XuSimpleResult<VodDetail> = ServiceFactory.create(VodDetailApi::class.java).detail(movieId).await()
            detail = result.data
        }
        return detail
    }
}
