package com.app.service

import com.solrenix.film.callback.AppInitAction
import retrofit2.Retrofit

/**
 * Builds the Retrofit behind ServiceLocator's services: the one registered in the service
 * container at start-up, else a new one made the same way (AppInitAction 25, the default client).
 */
object ServiceProviderInitializer : () -> Retrofit {
    /**
     * The container's instance comes first, so services share one client. Without it, each call
     * builds a new Retrofit that is not kept here.
     */
    override fun invoke(): Retrofit =
        com.locator.ServiceLocator.get(Retrofit::class.java) ?: AppInitAction(25).invoke() as Retrofit
}
