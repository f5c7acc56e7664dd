package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * 广告开始图: the pre-roll ad over the player.
 */
class XuAdStartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /** The screen hosting the player; the view must be inflated with an AppCompatActivity. */
    @JvmField
    val activity: AppCompatActivity = context as AppCompatActivity
}
