package com.net

import com.json.JsonAdapters
import com.locator.ServiceLocator
import com.squareup.moshi.Moshi
import com.ui.LazyProvider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Makes the app's API services (Retrofit interfaces). The base URL is the setting
 * [BASE_URL_PROPERTY] (the start and the tests point it at the server); without it the services
 * address localhost. The client is the one start-up registered in [ServiceLocator], else the app's
 * API client of LazyProvider(23) (the app's headers and the session token on every request).
 */
object ServiceFactory {
    const val BASE_URL_PROPERTY = "app.baseUrl"

    /**
     * The cached Retrofit, with the base URL and Moshi it was built from; guarded by retrofit()'s
     * lock.
     */
    private var retrofit: Retrofit? = null
    private var retrofitBaseUrl: String? = null
    private var retrofitMoshi: Moshi? = null

    @JvmStatic
    fun <T> create(type: Class<T>): T = retrofit().create(type)

    @JvmStatic
    fun <T> createService(type: Class<T>): T = create(type)

    @JvmStatic
    @Synchronized
    fun retrofit(): Retrofit {
        val baseUrl = baseUrl()
        val moshi = JsonAdapters.moshi
        // Reused only while the base URL setting and the Moshi instance are the same; a change
        // rebuilds it.
        retrofit?.let { if (retrofitBaseUrl == baseUrl && retrofitMoshi === moshi) return it }
        // The client is looked up only on a rebuild, so one registered later is used from the next
        // rebuild.
        val client = ServiceLocator.get(OkHttpClient::class.java) ?: LazyProvider(23).invoke() as OkHttpClient
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .also {
                retrofit = it
                retrofitBaseUrl = baseUrl
                retrofitMoshi = moshi
            }
    }

    @JvmStatic
    fun baseUrl(): String {
        val url = System.getProperty(BASE_URL_PROPERTY).orEmpty().ifEmpty { "http://localhost/" }
        return if (url.endsWith("/")) url else "$url/"
    }
}
