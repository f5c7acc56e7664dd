package com.sb

import com.tabs.TabPage

/** The "sb" tab of the main screen. */
class SbPage : TabPage("游戏")
