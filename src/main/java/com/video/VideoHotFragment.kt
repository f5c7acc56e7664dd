package com.video

/** The short-video feed ("hot"): LambdaAction's name for the feed page, VideoFeedFragment. */
typealias VideoHotFragment = com.zalvovel.VideoFeedFragment
