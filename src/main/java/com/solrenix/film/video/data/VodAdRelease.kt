package com.solrenix.film.video.data

data class VodAdRelease(override val title: String = "") : VodBlock
