package com.solrenix.film.video.data

data class VodAdTimeline(override val title: String = "") : VodBlock
