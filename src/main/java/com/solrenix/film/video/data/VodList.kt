package com.solrenix.film.video.data

/** A page of a discover list; [next] is the following page's cursor ("" on the last), [style] above 1 lays it out as a grid. */
data class VodList(val items: List<VodCommon> = emptyList(), val next: String = "", val style: Int = 1)
