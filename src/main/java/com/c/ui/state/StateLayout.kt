/*
 * Swaps a FrameLayout between one content view and a single cached state view, fading children in
 * and out as they change. When content is a child it sits at index 0, so clearing with
 * removeViews(1, ...) keeps it while dropping the state view.
 */
package com.c.ui.state

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import java.util.LinkedHashMap

class StateLayout : FrameLayout {

    constructor(context: Context) : super(context)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) : super(context, attrs, defStyle)

    /**
     * Keyed by class, but showState always uses SimpleStateView's key, so mr runs only on the
     * first call and later calls reuse that first view.
     */
    private val stateViews = LinkedHashMap<Class<*>, View>()

    /**
     * 内容布局
     */
    private var content: View? = null

    /**
     * 默认的Layout动画
     */
    init {

        val layoutTransition = LayoutTransition().apply {
            setAnimator(LayoutTransition.APPEARING, ObjectAnimator.ofFloat(null, View.ALPHA, 0f, 1f))
            setAnimator(LayoutTransition.DISAPPEARING, ObjectAnimator.ofFloat(null, View.ALPHA, 1f, 0f))
        }

        this.layoutTransition = layoutTransition
    }

    /**
     * 找到内容布局
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount == 0) return
        // Only the first inflated child becomes content; any further XML children are discarded.
        if (childCount > 1) this.removeViews(1, childCount - 1)
        content = getChildAt(0)
    }

    /**
     * 使用自定义的布局
     */
    fun setContent(view: View) {
        // Only detaches the old content; the new view is added later by showContent.
        if (content?.parent === this) this.removeView(content)
        content = view
    }

    /**
     * 恢复为初始布局
     */
    fun showContent() {
        if (content?.parent === this) {
            this.removeViews(1, childCount - 1)
        } else {
            removeAllViews()
            // When the content belongs to another parent, this layout hides itself instead of
            // adding it; with no content there is nothing to add.
            if ((content?.parent) == null) content?.let { addView(it) } else visibility = View.GONE
        }
        content?.visibility = View.VISIBLE
    }

    /**
     * 显示状态布局，首次使用时由[mr]创建布局实例
     */

    fun showState(mr: () -> View): View {
        visibility = View.VISIBLE
        content?.visibility = View.GONE

        val view =
            stateViews.getOrPut(SimpleStateView::class.java) {
                mr()
            }

        // With content at index 0 this check never matches, so on each call the state view is
        // removed and added again after the hidden content.
        val child: View? = if (childCount != 0) getChildAt(0) else null
        if (view !== child) {
            if (content?.parent === this) removeViews(1, childCount - 1) else removeAllViews()
            this.addView(view)
        }
        return view
    }
}
