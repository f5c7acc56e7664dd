/*
 * Builds a simpler state panel in code: an image, a text and one wrap-content button, stacked in a
 * column centred within the frame. The button comes from buttonFactory, and the companion
 * initializer runs at the end of init. The height helpers then resize the frame.
 */
package com.c.ui.state

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.hkanC300000V250826.T120704.R

open class XuSimpleStateView(context: Context) : FrameLayout(context) {
    val vLayout: LinearLayoutCompat
    val vImage: AppCompatImageView
    val vText: AppCompatTextView
    val vButton: TextView

    companion object {
        /**
         * Creates a new button on each call, with the accent text style, centred text and a
         * transparent background tint.
         */
        val buttonFactory = { context: Context ->
            com.google.android.material.textview.MaterialTextView(context).also {
                it.setTextAppearance(R.style.TextButtonAccent)
                it.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
                it.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            }
        }

        // 视图创建后执行的自定义初始化
        val initializer: XuSimpleStateView.() -> Unit = { }
    }

    init {
        vLayout = LinearLayoutCompat(context)
        vImage = AppCompatImageView(context)
        vText = AppCompatTextView(context)
        vButton = buttonFactory(context)

        // Set up front so setHeight has layout params to edit before the view is attached.
        this.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        vLayout.orientation = LinearLayout.VERTICAL
        vLayout.gravity = Gravity.CENTER
        vLayout.addView(vImage, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))

        // 10dp gap: a density of 2 gives 20 px.
        vLayout.addView(Space(context), LayoutParams(LayoutParams.WRAP_CONTENT, (resources.displayMetrics.density * 10).toInt()))

        vLayout.addView(vText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))

        vLayout.addView(Space(context), LayoutParams(LayoutParams.WRAP_CONTENT, (resources.displayMetrics.density * 10).toInt()))

        vLayout.addView(vButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))

        // Full centring with no top margin, unlike SimpleStateView's initial placement.
        addView(vLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))

        // Runs after all children are added; being a val holding an empty lambda, it cannot be
        // swapped like SimpleStateView's var hook.
        initializer(this)
    }

    fun setHeight(height: Int) {
        val param = this.layoutParams
        param.height = height
        this.layoutParams = param
    }

    /**
     * Float is dp and Int is pixels: setHeight(120f) at density 3 sets 360 px.
     */
    fun setHeight(height: Float) {
        val param = this.layoutParams
        param.height = (resources.displayMetrics.density * height).toInt()
        this.layoutParams = param
    }

    fun setImage(resId: Int) {
        vImage.setImageResource(resId)
    }
}
