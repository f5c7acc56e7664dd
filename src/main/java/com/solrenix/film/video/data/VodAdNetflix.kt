package com.solrenix.film.video.data

data class VodAdNetflix(override val title: String = "") : VodBlock
