package com.solrenix.film.video.data

data class VodTopic(override val title: String = "") : VodBlock
