package com.player

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

/**
 * A dialog over the player (its content is set by the screen that opens it).
 */
open class PlayerDialog(context: Context) : AppCompatDialog(context)
