/*
 * Builds a state panel in code: an image, a text and a row of two fixed-size buttons, stacked in a
 * vertical column. Sizes come from companion constants in dp, and both buttons come from the
 * shared textFactory. The companion's initializer hook runs last in every constructor, so it can
 * restyle the finished children. Callers then fill in the image, text and buttons and adjust the
 * height through the instance and companion helpers.
 */
package com.c.ui.state

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.dimens.dpToPx
import com.hkanC300000V250826.T120704.R

open class SimpleStateView(context: Context) : FrameLayout(context) {
    val vLayout: LinearLayoutCompat
    val vImage: AppCompatImageView
    val vText: AppCompatTextView
    val vBtnLayout: LinearLayoutCompat
    val vButton: TextView
    val vButtonLeft: TextView

    init {
        vLayout = LinearLayoutCompat(context)
        vImage = AppCompatImageView(context)
        vText = AppCompatTextView(context)
        vBtnLayout = LinearLayoutCompat(context).also {
            it.orientation = LinearLayout.HORIZONTAL
            it.gravity = Gravity.CENTER
        }
        vButton = textFactory(context)
        vButtonLeft = textFactory(context)

        // Set before attachment so the height helpers always find non-null layout params to edit.
        this.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        vLayout.orientation = LinearLayout.VERTICAL
        vLayout.gravity = Gravity.CENTER
        vLayout.addView(vImage, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))

        // space is in dp: a density of 3 gives a 30 px gap.
        vLayout.addView(Space(context), LayoutParams(LayoutParams.WRAP_CONTENT, (resources.displayMetrics.density * space).toInt()))

        vLayout.addView(vText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))

        vLayout.addView(Space(context), LayoutParams(LayoutParams.WRAP_CONTENT, (resources.displayMetrics.density * space).toInt()))


        vBtnLayout.addView(vButtonLeft, LayoutParams(resources.dpToPx(buttonWidth).toInt(), resources.dpToPx(buttonHeight).toInt(), Gravity.CENTER))
        // Fixed 20dp gap between the two buttons, converted with density rather than dpToPx.
        vBtnLayout.addView(Space(context), LayoutParams((resources.displayMetrics.density * 20).toInt(), LayoutParams.WRAP_CONTENT))
        vBtnLayout.addView(vButton, LayoutParams(resources.dpToPx(buttonWidth).toInt(), resources.dpToPx(buttonHeight).toInt(), Gravity.CENTER))

        vLayout.addView(vBtnLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))

        // Centred horizontally with a buttonMargin (30dp) top margin; reattachVLayout replaces
        // this with full centring.
        addView(vLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL).also { it.topMargin = resources.dpToPx(buttonMargin).toInt() })

        initializer(this)
    }

    /**
     * Re-adding with Gravity.CENTER and no margin also centres the column vertically, which
     * matters once the view is taller than its content, e.g. after matchParentHeight.
     */
    fun reattachVLayout() {
        val layout = vLayout
        this.removeView(layout)
        addView(layout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setImage(resId: Int) {
        vImage.setImageResource(resId)
    }

    fun setTextColor(colorId: Int) {
        vText.setTextColor(resources.getColor(colorId, context.theme))
    }

    /**
     * Only the right-hand vButton is updated; vButtonLeft keeps its text and listener. A textId of
     * 0 or less gives empty text, and a null listener clears clicks.
     */
    fun showButton(show: Boolean, textId: Int, listener: OnClickListener?) {
        vBtnLayout.visibility = if (show) View.VISIBLE else View.GONE
        val buttonText = if (textId > 0) resources.getString(textId) else ""
        vButton.text = buttonText
        vButton.setOnClickListener(listener)
    }

    fun matchParentHeight() {
        val param = this.layoutParams
        param.height = LayoutParams.MATCH_PARENT
        this.layoutParams = param
    }

    /**
     * The Int overload takes pixels and the Float one takes dp: setHeight(200) is 200 px, while
     * setHeight(200f) at density 2.5 is 500 px.
     */
    fun setHeight(height: Int) {
        val param = this.layoutParams
        param.height = height
        this.layoutParams = param
    }

    fun setHeight(height: Float) {
        val param = this.layoutParams
        param.height = (resources.displayMetrics.density * height).toInt()
        this.layoutParams = param
    }

    companion object {
        val textFactory = { context: Context ->
            com.google.android.material.textview.MaterialTextView(context).also {
                it.setTextAppearance(R.style.TextButtonAccent)
                it.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
                it.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            }

        }

        private val buttonHeight = 30
        private val buttonWidth = 100
        public val buttonMargin = 30
        private val space = 10

        /**
         * Shared by all instances and read in each constructor, so assigning it only affects views
         * built afterwards.
         */
        var initializer: (SimpleStateView) -> Unit = { }
        fun hideButton(view: SimpleStateView) {
            view.vBtnLayout.visibility = View.GONE
            view.vButton.text = ""
            view.vButton.setOnClickListener(null)
        }
        fun bindTextResource(view: SimpleStateView, id:Int){
            // An empty listener still marks the text clickable, so taps on it are consumed with no
            // action.
            val onTextClick: (View) -> Unit = { }
            view.vText.text = view.resources.getString(id)
            view.vText.setOnClickListener(onTextClick)
        }
    }
}
