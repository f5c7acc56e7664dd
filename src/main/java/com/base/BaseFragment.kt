package com.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Base of the app's fragments, showing the layout [layoutId]. [onSetupUI] wires the views once
 * they exist; [onVisibleChanged] tells when the page comes into view (resumed) and leaves it.
 */
abstract class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, each time the view is made again (for example on return from the back
        // stack), so wiring must be safe to repeat.
        onSetupUI()
    }

    override fun onResume() {
        super.onResume()
        // Called after super on each resume, so it also fires on return from another screen.
        onVisibleChanged(true)
    }

    override fun onPause() {
        super.onPause()
        // Called after super on each pause.
        onVisibleChanged(false)
    }

    /** Wires the views of the page. */
    open fun onSetupUI() {}

    /** The page came into view (true) or left it (false). */
    open fun onVisibleChanged(visible: Boolean) {}
}
