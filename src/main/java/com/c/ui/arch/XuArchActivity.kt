package com.c.ui.arch

import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.c.data.LineItem
import com.hkanC300000V250826.T120704.R

/**
 * Base of the app's screens, showing the layout [contentLayoutId]. Once the layout is set,
 * [setupViews] and [initView] wire the views (screens use one or the other) and [loadData] loads
 * the first data.
 */
open class XuArchActivity(@LayoutRes contentLayoutId: Int) : AppCompatActivity(contentLayoutId) {
    /** Would close a loading dialog, but these screens show none; [message] is not shown. */
    fun dismissLoading(message: String?) {
    }

    /** What a click on a line in the line list does on this screen (nothing when null). */
    var onLineItemClick: ((LineItem) -> Unit)? = null

    /**
     * The layout from the constructor is set during super.onCreate. So setupViews and initView
     * find their views, and the first load comes last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        initView()
        // The first load: by default this reaches onRefresh(false), so nothing earlier is kept.
        loadData(true)
    }

    /** Sets up the screen's views (after the layout is set). */
    open fun setupViews() {}

    /** Loads the screen's data again; [isNext] when it moves on to other data. */
    open fun refreshDetail(isNext: Boolean) {}

    /** Wires the screen's views; runs once the layout is set. By default it runs [initViews]. */
    open fun initView() {
        // Screens that override initView skip initViews unless they call super.
        initViews()
    }

    /** Loads the screen's data; [refresh] is true for the first load and for a reload. By default it runs [onRefresh]. */
    open fun loadData(refresh: Boolean) {
        // Inverted: refresh true (first load or reload) gives recoverLastState false, and refresh
        // false gives true.
        onRefresh(!refresh)
    }

    /** Wires the views of the screens that use this hook (called by the default [initView]). */
    open fun initViews() {}

    /**
     * Loads the screen's data (called by the default [loadData]); [recoverLastState] is true when a
     * reload should keep what is shown.
     */
    open fun onRefresh(recoverLastState: Boolean) {}

    /** The views all screens share: the back button of the toolbar (id toolbar) closes the screen. */
    fun initBaseViews() {
        // Screens without a toolbar view skip this without error.
        findViewById<Toolbar?>(R.id.toolbar)?.setNavigationOnClickListener { finish() }
    }

    /** The status bar of the list screens: dark icons over the light toolbar. */
    fun initStatusBar() {
        com.bar.SystemBars.setLightStatusBar(window, true)
    }

    /** Window set-up of the form screens: the keyboard resizes the window instead of covering it. */
    fun setupWindow() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
