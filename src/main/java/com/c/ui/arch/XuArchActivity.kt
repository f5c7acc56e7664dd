package com.c.ui.arch

import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's screens, showing the layout [contentLayoutId]. Once the layout is set,
 * [initView] wires the views and [loadData] loads the first data.
 */
open class XuArchActivity(@LayoutRes contentLayoutId: Int) : AppCompatActivity(contentLayoutId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        loadData(true)
    }

    /** Wires the screen's views; runs once the layout is set. */
    open fun initView() {}

    /** Loads the screen's data; [refresh] is true for the first load and for a reload. */
    open fun loadData(refresh: Boolean) {}

    /** Window set-up of the form screens: the keyboard resizes the window instead of covering it. */
    fun setupWindow() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
