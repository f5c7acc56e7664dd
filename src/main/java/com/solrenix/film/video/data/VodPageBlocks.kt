package com.solrenix.film.video.data

/** A feed page's content: its [blocks] of titles, in order. */
data class VodPageBlocks(val blocks: List<VodCommon> = emptyList())
