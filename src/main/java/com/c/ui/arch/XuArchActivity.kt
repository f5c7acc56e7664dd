package com.c.ui.arch

import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's screens, showing the layout [contentLayoutId]. Once the layout is set,
 * [initView] and [setupViews] set the screen up and [loadData] loads the first data;
 * [refreshDetail] is the screen's reload of its data.
 */
open class XuArchActivity(@LayoutRes contentLayoutId: Int) : AppCompatActivity(contentLayoutId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        setupViews()
        loadData(true)
    }

    /** Wires the screen's views; runs once the layout is set. */
    open fun initView() {}

    /** Sets up the screen's views (after the layout is set). */
    open fun setupViews() {}

    /** Loads the screen's data; [refresh] is true for the first load and for a reload. */
    open fun loadData(refresh: Boolean) {}

    /** Loads the screen's data again; [isNext] when it moves on to other data. */
    open fun refreshDetail(isNext: Boolean) {}

    /** Window set-up of the form screens: the keyboard resizes the window instead of covering it. */
    fun setupWindow() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
