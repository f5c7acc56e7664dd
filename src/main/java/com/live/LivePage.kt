package com.live

import com.tabs.TabPage

/** The "live" tab of the main screen. */
class LivePage : TabPage("直播")
