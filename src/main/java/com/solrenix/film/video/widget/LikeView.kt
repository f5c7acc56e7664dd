package com.solrenix.film.video.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Wraps the short-video pages and watches their touches without taking them: a double tap shows a
 * heart where it happened and tells the [OnLikeListener]. Taps and swipes still reach the pages.
 */
class LikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /** Told of each double tap. */
    fun interface OnLikeListener {
        fun onLike()
    }

    private var listener: OnLikeListener? = null
    /**
     * Heart animations still going, so onCancelAnim can stop them.
     */
    private val running = ArrayList<Animator>()

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            showHeart(e.x, e.y)
            listener?.onLike()
            // True so the detector takes this as the double tap; the pages still get the touch,
            // since the result isn't used.
            return true
        }
    })

    fun setOnLikeListener(listener: OnLikeListener?) {
        this.listener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every event goes to the detector first; its result is ignored, so the children get every
        // touch as well.
        detector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /** Stops the hearts still showing (the screen is leaving). */
    fun onCancelAnim() {
        // Cancelling runs onAnimationEnd, which removes from running; looping over a copy avoids
        // changing the list while iterating it.
        for (animator in running.toList()) animator.cancel()
        running.clear()
    }

    /** Clears the hearts of the page left behind. */
    fun reset() = onCancelAnim()

    private fun showHeart(x: Float, y: Float) {
        // 80 dp in pixels, e.g. density 3 gives 240 px.
        val size = (resources.displayMetrics.density * 80).toInt()
        val heart = TextView(context).apply {
            text = "\u2764"
            textSize = 64f
            setTextColor(Color.parseColor("#FFFF2C55"))
            // Centred on the tap: a tap at x 500 with size 240 puts the left edge at 380.
            this.x = x - size / 2f
            this.y = y - size / 2f
        }
        addView(heart, LayoutParams(size, size))
        val set = AnimatorSet()
        // The heart pops from 0.6 to 1.2 to full size while rising one heart's height and fading
        // out in the last part.
        set.playTogether(
            ObjectAnimator.ofFloat(heart, SCALE_X, 0.6f, 1.2f, 1f),
            ObjectAnimator.ofFloat(heart, SCALE_Y, 0.6f, 1.2f, 1f),
            ObjectAnimator.ofFloat(heart, ALPHA, 1f, 1f, 0f),
            ObjectAnimator.ofFloat(heart, TRANSLATION_Y, heart.y, heart.y - size),
        )
        set.duration = 800
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                running.remove(animation)
                // Each heart removes itself when it ends or is cancelled.
                removeView(heart)
            }
        })
        running.add(set)
        set.start()
    }
}
