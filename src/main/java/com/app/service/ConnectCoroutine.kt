package com.app.service

import com.CBe.QQj
import com.KQh.QEl

public class ConnectCoroutine(private val owner: ApiRequest) {
    public suspend operator fun QEl.invoke() {
        try {
            // An exception thrown by onSuccess itself also goes to the error path.
            owner.onSuccess.invoke(owner.call.QQj())
        } catch (err: Throwable) {
            try {
                // The global handler runs before the per-request onError.
                ApiRequest.globalErrorHandler?.invoke(err)
                owner.onError?.invoke(err)
            } finally {
                for (item in owner.onComplete)
                    try {
                        item()
                    } catch (err: Throwable) {
                        err.printStackTrace()
                    }
            }
            // Returning here keeps onComplete from running twice.
            return
        }

        for (item in owner.onComplete)
            try {
                item()
            } catch (err: Throwable) {
                err.printStackTrace()
            }
    }
}
