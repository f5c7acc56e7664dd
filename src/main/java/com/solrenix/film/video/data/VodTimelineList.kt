package com.solrenix.film.video.data

/** A page of the release timeline; [next] is the following page's cursor ("" on the last). */
data class VodTimelineList(val items: List<VodCommon> = emptyList(), val next: String = "")
