package com.tag

import com.video.VideoPageFragment

/** The page of one tag tab (argument "sub", the tag id): the tag's videos. */
class TagFragment : VideoPageFragment()
