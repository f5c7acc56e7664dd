package com.solrenix.film.video.data

data class VodAdCinema(override val title: String = "") : VodBlock
