package com.home

import com.tabs.TabPage

/** The "home" tab of the main screen. */
class HomePage : TabPage("首页")
