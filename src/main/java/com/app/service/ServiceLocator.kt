/*
 * Holds a lazily built Retrofit instance and a map from service class to the instance Retrofit
 * created for it, so later requests for a class reuse the first created instance.
 */
package com.app.service

import retrofit2.Retrofit
import com.solrenix.film.callback.AppInitAction
import java.util.LinkedHashMap

object ServiceLocator {
    lateinit var serviceFactory: AppInitAction
    @JvmField
    val serviceProvider: Lazy<Retrofit> = lazy(ServiceProviderInitializer)
    @JvmField
    val serviceCache = LinkedHashMap<Class<*>, Any>()

    // Returns the cached service for the class, creating and caching it on first request.
    @JvmStatic
    fun <T : Any> getService(key: Class<T>): T {
         return if (serviceCache.containsKey(key)){
                // This unchecked cast holds because the value under each key was created by create
                // on that same key.
                serviceCache[key] as T
            }else{

                val service:T= serviceProvider.value.create(key)
                serviceCache[key]=service
                service

            }

    }

}
