package com.solrenix.film.video.data

data class VodAdHome2(override val title: String = "") : VodBlock
