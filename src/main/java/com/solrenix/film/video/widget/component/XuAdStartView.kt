package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.melmenix.AdEndCallback
import com.melmenix.AdStartListener
import kotlinx.coroutines.Job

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

    /** Told when the ad is over (the detail screen, which then plays); null when nobody waits. */
    @JvmField
    var adCallback: AdEndCallback? = null

    /** The ad's running countdown, cancelled when the ad finishes early. */
    @JvmField
    var countdownJob: Job? = null

    /** The countdown text; a tap on it closes the ad. */
    @JvmField
    val countdownView = TextView(context).also { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END)) }

    init {
        countdownView.setOnClickListener { AdStartListener(this, 0).invoke(it) }
    }

    companion object {
        /** Read by the ad's finish callback when it starts (a class-initialisation marker). */
        @JvmField
        var initialFlag: Int = 0
    }
}
