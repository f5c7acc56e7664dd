package com.video

/** The "video" tab of the main screen: the short-video feed and the tags' pages under the tag strip. */
class VideoPage : VideoTagsFragment()
