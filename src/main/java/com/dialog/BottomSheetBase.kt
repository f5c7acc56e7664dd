package com.dialog

import android.content.Context
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The app's bottom-sheet dialog base: [sheetState] is the BottomSheetBehavior state the sheet opens
 * in (4 = collapsed, 3 = expanded); [dimBehind] sets how much the screen behind is dimmed.
 */
open class BottomSheetBase(context: Context, private val sheetState: Int) : BottomSheetDialog(context) {

    /** Dims what lies behind the sheet by [amount] (0 = none, 1 = black). */
    fun dimBehind(amount: Float) {
        window?.setDimAmount(amount)
    }

    override fun onStart() {
        super.onStart()
        // The sheet view only exists once the dialog is set up. Without it, the sheet keeps its
        // default state.
        val sheet = findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(sheet)
        // Unless the sheet opens collapsed, a drag down from expanded closes it instead of
        // stopping half-way.
        behavior.skipCollapsed = sheetState != BottomSheetBehavior.STATE_COLLAPSED
        behavior.state = sheetState
    }
}
