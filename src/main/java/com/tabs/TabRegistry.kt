package com.tabs

import androidx.fragment.app.Fragment
import com.pelsarix.FragmentFactory
import com.pelsarix.ViewPagerHost

/**
 * Registers the main screen's tab pages (AppInitAction 15, at start-up): each tag ("home",
 * "discover", ...) gets a factory of its page class in ViewPagerHost.registry, whose order is the
 * order of the bottom tabs.
 */
object TabRegistry {
    @JvmStatic
    fun register(page: Class<out Fragment>, tag: String) {
        // Call order sets the order of the bottom tabs.
        ViewPagerHost.registry[tag] = FragmentFactory(page)
    }
}
