package com.player

import android.view.View
import android.widget.PopupWindow

/**
 * A popup over the player showing [contentView].
 */
open class PlayerPopup(contentView: View, width: Int, height: Int) : PopupWindow(contentView, width, height, true)
