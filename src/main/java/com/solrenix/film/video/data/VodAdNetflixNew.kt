package com.solrenix.film.video.data

data class VodAdNetflixNew(override val title: String = "") : VodBlock
