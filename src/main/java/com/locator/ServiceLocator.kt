package com.locator

import java.util.concurrent.ConcurrentHashMap

/**
 * The app's one service container. Start-up (StartupTask) registers providers and the factories
 * (AppInitAction 25, 26) look them up, both under the same key: the service's class and a name,
 * the class's own name by default. The shared services are keyed by their real classes:
 * the Moshi instance as (Moshi, Moshi's class name), the OkHttp clients as (OkHttpClient,
 * OkHttpClient's class name) and (OkHttpClient, "api"). A provider runs on the first lookup only;
 * later lookups get the same instance.
 */
object ServiceLocator {
    private val providers = ConcurrentHashMap<String, () -> Any?>()
    private val instances = ConcurrentHashMap<String, Any>()

    /**
     * Example: (OkHttpClient, "api") gives the key "okhttp3.OkHttpClient#api".
     */
    private fun key(type: Class<*>, name: String) = type.name + "#" + name

    /** Registers [provider] for (type, name); a later registration replaces the earlier one. */
    @JvmStatic
    fun register(type: Class<*>, name: String, provider: () -> Any?) {
        val key = key(type, name)
        providers[key] = provider
        // Dropping the cached instance makes the next lookup run the new provider.
        instances.remove(key)
    }

    /** Registers [provider] under the class's own name. */
    @JvmStatic
    fun register(type: Class<*>, provider: () -> Any?) = register(type, type.name, provider)

    /** The instance for (type, name), created by its provider on first use; null if none is registered. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> get(type: Class<T>, name: String): T? {
        val key = key(type, name)
        // Once created, an instance is returned without taking the lock.
        instances[key]?.let { return it as T }
        val provider = providers[key] ?: return null
        synchronized(this) {
            // Checked again under the lock, so two first callers run the provider only once.
            instances[key]?.let { return it as T }
            // A provider that returns null caches nothing, so it runs again on the next lookup.
            val created = provider() ?: return null
            instances[key] = created
            return created as T
        }
    }

    /** The instance registered under the class's own name. */
    @JvmStatic
    fun <T> get(type: Class<T>): T? = get(type, type.name)
}
