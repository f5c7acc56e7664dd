/*
 * Shows the title and subtitle as two single-line text views stacked in a vertical container that
 * is centered horizontally in the Toolbar. Text appearances, colors and text are kept in fields,
 * so views created later pick them up. The container and each view are created lazily, on the
 * first setTitle or setSubtitle call with non-empty text, and each view is kept once made.
 */
package com.b.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar

import com.prinolix.detail.ClickDispatcher

class CenteredTitleBar : Toolbar {
    /**
     * Created once by ensureContainer and shared by both text views; it stays null until a
     * non-empty title or subtitle is set.
     */
    @JvmField
    var container: LinearLayout? = null
    @JvmField
    var titleTextAppearance: Int = 0
    @JvmField
    var subtitleTextAppearance: Int = 0

    /**
     * A value of 0 (DEFAULT_INT) counts as unset, so a transparent color of 0 is never applied to
     * a newly created view.
     */
    @ColorInt
    @JvmField
    var titleTextColor: Int = 0

    @ColorInt
    @JvmField
    var subtitleTextColor: Int = 0

    /**
     * Holds the last text passed to setTitle, even empty text that created no view.
     */
    @JvmField
    var titleText: CharSequence? = null
    @JvmField
    var subtitleText: CharSequence? = null

    @JvmField
    var titleView: AppCompatTextView? = null
    @JvmField
    var subtitleView: AppCompatTextView? = null

    constructor(context: Context) : super(context) {
        initAttributes(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initAttributes(attrs, defStyle)
    }

    /**
     * Called by every constructor; a missing attribute yields DEFAULT_INT, and the ids are then
     * passed through this class's overridden setters.
     */
    fun initAttributes(attrs: AttributeSet?, defStyle: Int) {
        val a = context.obtainStyledAttributes(attrs, androidx.appcompat.R.styleable.Toolbar, defStyle, 0)

        // Indices of the title and subtitle text appearance attributes
        this.titleTextAppearance = a.getResourceId(28, DEFAULT_INT)
        this.subtitleTextAppearance = a.getResourceId(19, DEFAULT_INT)

        // The ids were copied into fields, so the typed array can be released before the setters
        // run.
        a.recycle()

        setTitleTextAppearance(context, titleTextAppearance)
        setSubtitleTextAppearance(context, subtitleTextAppearance)

        setNavigationOnClickListener(ClickDispatcher(this, 16))
    }

    /**
     * When no view exists yet only the id is stored, and setTitle applies it when it creates the
     * view.
     */
    override fun setTitleTextAppearance(context: Context, resId: Int) {
        this.titleTextAppearance = resId
        if (titleView != null) {
            titleView?.setTextAppearance(context, resId)
        }
    }

    override fun setSubtitleTextAppearance(context: Context, resId: Int) {
        this.subtitleTextAppearance = resId
        if (subtitleView != null) {
            subtitleView?.setTextAppearance(context, resId)
        }
    }

    override fun getTitle(): CharSequence {
        return titleText!!
    }

    override fun getSubtitle(): CharSequence {
        return subtitleText!!
    }

    /**
     * For example, setTitle("") on a new bar stores the text but creates nothing. A later
     * setTitle("Inbox") builds the container and the view. After that, even empty text is written
     * into the existing view, which is never removed.
     */
    override fun setTitle(title: CharSequence) {
        if (!TextUtils.isEmpty(title) && titleView == null) {
            ensureContainer()
            titleView = AppCompatTextView(context).also { appCompatTextView ->
                appCompatTextView.setSingleLine()
                appCompatTextView.ellipsize = TextUtils.TruncateAt.END
                appCompatTextView.gravity = Gravity.CENTER

                if (titleTextAppearance != DEFAULT_INT) {
                    // The appearance is applied before the color, so a color that was set
                    // explicitly overrides the appearance's own color.
                    appCompatTextView.setTextAppearance(context, titleTextAppearance)
                }
                if (titleTextColor != DEFAULT_INT) {
                    appCompatTextView.setTextColor(titleTextColor)
                }
                appCompatTextView.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // Index 0 keeps the title above a subtitle that was added first: [subtitle]
                // becomes [title, subtitle].
                container!!.addView(appCompatTextView, 0)
            }
        }
        titleView?.run {
            text = title
        }
        titleText = title
    }

    override fun setTitleTextColor(@ColorInt color: Int) {
        this.titleTextColor = color
        if (titleView != null) {
            titleView?.setTextColor(color)
        }
    }

    override fun setSubtitle(subtitle: CharSequence) {
        if (!TextUtils.isEmpty(subtitle) && subtitleView == null) {
            ensureContainer()
            subtitleView = AppCompatTextView(context).also { appCompatTextView ->
                appCompatTextView.setSingleLine()
                appCompatTextView.ellipsize = TextUtils.TruncateAt.END
                appCompatTextView.gravity = Gravity.CENTER

                appCompatTextView.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                if (subtitleTextAppearance != DEFAULT_INT) {
                    appCompatTextView.setTextAppearance(context, subtitleTextAppearance)
                }
                if (subtitleTextColor != DEFAULT_INT) {
                    appCompatTextView.setTextColor(subtitleTextColor)
                }
                // Appended at the end, so the subtitle sits below the title whatever order the
                // setters are called in.
                container!!.addView(appCompatTextView)
            }
        }
        subtitleView?.run {
            text = subtitle
        }
        subtitleText = subtitle
    }

    override fun setSubtitleTextColor(@ColorInt color: Int) {
        this.subtitleTextColor = color
        if (subtitleView != null) {
            subtitleView?.setTextColor(color)
        }
    }

    /**
     * Returns early once the container exists, so both views share one parent.
     */
    fun ensureContainer() {
        if (container != null) {
            return
        }
        container = LinearLayout(context).also { linearLayout ->
            linearLayout.orientation = LinearLayout.VERTICAL
            addView(linearLayout, Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also { toolbarLayoutParams ->
                // Wrapping the titles: a width of 0 is measured EXACTLY 0 and hid them.
                toolbarLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                // Centers the container within the Toolbar, while each view's CENTER gravity
                // centers its own line of text.
                toolbarLayoutParams.gravity = Gravity.CENTER_HORIZONTAL
            })
        }
    }

    companion object {
        const val DEFAULT_INT: Int = 0
    }
}
