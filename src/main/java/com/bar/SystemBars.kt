package com.bar

import android.app.Activity
import android.os.Build
import android.view.Window
import androidx.core.view.WindowCompat

/** The status and navigation bars of a screen's window. */
class SystemBars private constructor(private val window: Window) {
    /** The window whose bars these are. */
    val container: Any
        get() = window

    /** Dark icons on light bars ([light]) or light icons on dark bars, for both bars. */
    fun setLightBars(light: Boolean): SystemBars {
        // Both bars always get the same setting. Use the static setters to style them apart.
        setLightStatusBar(window, light)
        setLightNavigationBar(window, light)
        // Returned so calls can be chained.
        return this
    }

    companion object {
        @JvmStatic
        fun of(activity: Activity): SystemBars = SystemBars(activity.window)

        /** Whether the content stays inside the bars ([fits]) or draws under them. */
        @JvmStatic
        fun setFitsSystemWindows(window: Window, fits: Boolean) {
            // With false, content draws under the bars and must handle the insets itself.
            WindowCompat.setDecorFitsSystemWindows(window, fits)
        }

        @JvmStatic
        fun setLightStatusBar(window: Window, light: Boolean) {
            // True gives dark icons for a light bar.
            WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = light
        }

        @JvmStatic
        fun setLightNavigationBar(window: Window, light: Boolean) {
            WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightNavigationBars = light
        }

        /** Whether the system may tint the navigation bar for contrast (API 29 and up). */
        @JvmStatic
        fun setNavigationBarContrastEnforced(window: Window, enforced: Boolean) {
            // Below API 29 this does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) window.isNavigationBarContrastEnforced = enforced
        }
    }
}
