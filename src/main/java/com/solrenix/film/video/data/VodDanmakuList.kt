package com.solrenix.film.video.data

/** The danmaku of an episode, as the server sent them. */
class VodDanmakuList(val list: List<VodDanmaku>)
