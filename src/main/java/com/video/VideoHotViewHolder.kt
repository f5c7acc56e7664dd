package com.video

/** A page of the short-video feed: LambdaAction's name for the feed's page holder, VideoItemHolder. */
typealias VideoHotViewHolder = com.zalvovel.VideoItemHolder
