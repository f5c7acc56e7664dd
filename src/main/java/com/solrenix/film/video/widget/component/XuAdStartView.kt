package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import coil.load
import com.c.marketing.base.ItemInfo
import com.clicks.setClickAction
import com.lornetra.CallbackLambda
import com.melmenix.AdEndCallback
import com.melmenix.AdStartListener
import com.solrenix.film.callback.UiFunction0
import com.solrenix.film.callback.ViewClickAction
import com.timer.CountdownTimer
import kotlinx.coroutines.Job

/**
 * 广告开始图: the pre-roll ad over the player ([show]): its image, which a tap opens
 * (ViewClickAction's start-ad kind), and a countdown of [SECONDS] (AdStartListener's tick kind),
 * after which, or on a tap of the countdown (AdStartListener kind 0), the ad is over (UiFunction0 20).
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

    /**
     * The ad image fills the view, cropped to keep its shape.
     */
    private val imageView = ImageView(context).also {
        it.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** The countdown text; a tap on it closes the ad. */
    @JvmField
    val countdownView = TextView(context).also { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END)) }

    init {
        // Hidden until show is called.
        visibility = GONE
        // Kind 0 ends the ad before its countdown runs out.
        countdownView.setOnClickListener { AdStartListener(this, 0).invoke(it) }
    }

    /** Shows [ad] (logged, CallbackLambda 20) and starts its countdown. */
    fun show(ad: ItemInfo) {
        CallbackLambda(20).invoke(this)
        visibility = VISIBLE
        // Loaded with Coil from the ad's static image URL.
        imageView.load(ad.imageStatic().imageUrl())
        // Kind 4 is the start-ad click, which opens the ad's url.
        imageView.setClickAction(ViewClickAction(ad, 4, ad.url, this))
        // The job runs in the activity's lifecycleScope, so it ends when the activity is
        // destroyed; it is kept so an early end can cancel it.
        countdownJob = CountdownTimer.start(activity.lifecycleScope, SECONDS, AdStartListener(this, 1), UiFunction0(this, 20))
    }

    companion object {
        /** How long the ad shows. */
        const val SECONDS = 5L
    }
}
