package com.render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** Draws a view into a bitmap of its size (at least 1×1). */
class Renderer {
    /**
     * createBitmap rejects zero sizes, so a view not yet laid out still gives a 1×1 bitmap.
     */
    fun render(view: View): Bitmap =
        Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
}
