package com.tabtext

import android.graphics.Typeface
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/** A tab title's look: the selected title bold and [extraSp] sp larger than the others. */
class TabTextStyle(private val extraSp: Int) {
    fun apply(tab: TabLayout.Tab, selected: Boolean) {
        // The first TextView child is the title; a tab with none is left as is.
        val text = (0 until tab.view.childCount).map { tab.view.getChildAt(it) }.filterIsInstance<TextView>().firstOrNull() ?: return
        // The unselected size in px is kept in the tag on first use, so repeated selection never
        // grows it.
        val base = text.tag as? Float ?: text.textSize.also { text.tag = it }
        text.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        // E.g. base 42 px, extraSp 2 at scaled density 3: selected 48 px, unselected 42 px.
        text.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, base + if (selected) extraSp * text.resources.displayMetrics.scaledDensity else 0f)
    }
}
