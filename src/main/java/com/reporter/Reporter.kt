package com.reporter

/** Takes an event's parameters (keys prefixed "vk_") for the app's statistics. */
interface Reporter {
    /**
     * Each call is one event; the implementation decides where it goes.
     */
    fun report(params: Map<String, String>)
}
