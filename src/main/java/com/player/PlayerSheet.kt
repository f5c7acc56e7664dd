package com.player

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet under the player (its content is set by the screen that opens it).
 */
open class PlayerSheet(context: Context) : BottomSheetDialog(context)
