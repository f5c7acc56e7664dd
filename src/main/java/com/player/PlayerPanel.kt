package com.player

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

/**
 * A side panel over the player in full screen (its content is set by the screen that opens it).
 */
open class PlayerPanel(context: Context) : AppCompatDialog(context)
