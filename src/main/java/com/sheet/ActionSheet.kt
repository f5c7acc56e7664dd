package com.sheet

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet of actions (its content is set by the screen that opens it).
 */
open class ActionSheet(context: Context) : BottomSheetDialog(context)
