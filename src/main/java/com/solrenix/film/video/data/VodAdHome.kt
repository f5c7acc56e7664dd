package com.solrenix.film.video.data

data class VodAdHome(override val title: String = "") : VodBlock
