package com.solrenix.film.video.data

data class VodAdHomeChannel2(override val title: String = "") : VodBlock
