package com.solrenix.film.callback

import com.tabs.TabPage

/** The "mine" tab of the main screen (the user's own page). */
class MinePage : TabPage("我的")
