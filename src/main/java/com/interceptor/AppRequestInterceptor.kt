package com.interceptor

import android.os.Build
import com.tencent.mmkv.MMKV
import com.user.UserManager
import okhttp3.Interceptor
import okhttp3.Response
import java.util.UUID

/**
 * The app's request interceptors (LazyProvider 23, AppInitAction 23).
 * - 4: the app's headers on every request: the session token (header "token" and
 *   "Authorization: Bearer"), the device id, platform, OS version and model.
 * - 5: the markers of the API definitions: "X-DEVICE: 1" is replaced by the device's details as
 *   query parameters (deviceId, model, osVersion); "X-CDN: 1" is dropped. Requests without them pass
 *   unchanged.
 */
class AppRequestInterceptor(private val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return when (kind) {
            4 -> {
                val builder = request.newBuilder()
                    .header("deviceId", deviceId())
                    .header("platform", "android")
                    .header("osVersion", Build.VERSION.RELEASE ?: "")
                    .header("model", Build.MODEL ?: "")
                val token = UserManager.token
                if (!token.isNullOrEmpty() && request.header("token") == null) {
                    builder.header("token", token).header("Authorization", "Bearer $token")
                }
                chain.proceed(builder.build())
            }
            else -> {
                val device = request.header("X-DEVICE") != null
                val cdn = request.header("X-CDN") != null
                if (!device && !cdn) return chain.proceed(request)
                val builder = request.newBuilder().removeHeader("X-DEVICE").removeHeader("X-CDN")
                if (device) {
                    builder.url(request.url.newBuilder()
                        .setQueryParameter("deviceId", deviceId())
                        .setQueryParameter("model", Build.MODEL ?: "")
                        .setQueryParameter("osVersion", Build.VERSION.RELEASE ?: "")
                        .build())
                }
                chain.proceed(builder.build())
            }
        }
    }

    companion object {
        /** This install's id, made once and kept in the "device" store. */
        @JvmStatic
        @Synchronized
        fun deviceId(): String {
            val kv = MMKV.mmkvWithID("device")
            kv.decodeString("deviceId")?.takeIf { it.isNotEmpty() }?.let { return it }
            val id = UUID.randomUUID().toString().replace("-", "")
            kv.encode("deviceId", id)
            return id
        }
    }
}
