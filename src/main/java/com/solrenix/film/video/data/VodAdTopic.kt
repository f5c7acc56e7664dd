package com.solrenix.film.video.data

data class VodAdTopic(override val title: String = "") : VodBlock
