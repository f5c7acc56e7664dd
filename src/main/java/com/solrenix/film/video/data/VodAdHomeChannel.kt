package com.solrenix.film.video.data

data class VodAdHomeChannel(override val title: String = "") : VodBlock
