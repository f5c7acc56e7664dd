package com.video

import com.tabs.TabPage

/** The "video" tab of the main screen. */
class VideoPage : TabPage("短视频")
