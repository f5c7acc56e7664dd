package com.thread

import com.tabs.TabPage

/** The "thread" tab of the main screen. */
class ThreadPage : TabPage("社区")
