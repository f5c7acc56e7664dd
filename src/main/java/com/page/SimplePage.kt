package com.page

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.hkanC300000V250826.T120704.R

/** Sets up a plain screen: a toolbar whose back button runs [back], titled [title], over a content frame. */
object SimplePage {
    @JvmStatic
    fun setContent(activity: Activity, title: CharSequence, back: View.OnClickListener): FrameLayout {
        // The layout must contain f_toolbar and f_page_content, so it has to be set before the
        // lookups below.
        activity.setContentView(R.layout.f_activity_page)
        val toolbar = activity.findViewById<Toolbar>(R.id.f_toolbar)
        toolbar.title = title
        // Without an icon the toolbar shows no navigation button, and [back] could never be
        // tapped.
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener(back)
        // Callers fill this frame with inflate, WebPage.load or showFragment.
        return activity.findViewById(R.id.f_page_content)
    }

    /** Inflates [layoutId] into the content frame of a page set up with [setContent]. */
    @JvmStatic
    fun inflate(content: ViewGroup, layoutId: Int): View =
        LayoutInflater.from(content.context).inflate(layoutId, content, true)

    /** Shows [fragment] in the content frame (on the first creation only). */
    @JvmStatic
    fun showFragment(activity: androidx.fragment.app.FragmentActivity, content: FrameLayout, fragment: androidx.fragment.app.Fragment, savedState: android.os.Bundle?) {
        // After recreation the fragment manager restores the earlier fragment itself, and
        // replacing it again would throw that restored instance away.
        if (savedState != null) return
        activity.supportFragmentManager.beginTransaction().replace(content.id, fragment).commit()
    }
}
