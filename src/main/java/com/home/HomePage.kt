package com.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tabs.TabPage

/** The "home" tab of the main screen, under its search entry. */
class HomePage : TabPage("首页") {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SearchEntry.wrap(super.onCreateView(inflater, container, savedInstanceState))
}
