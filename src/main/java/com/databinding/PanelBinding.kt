package com.databinding

import android.view.View

/** The views of a content panel. */
class PanelBinding(@JvmField val root: View) {
    companion object {
        @JvmStatic
        fun bind(root: View) = PanelBinding(root)
    }
}
