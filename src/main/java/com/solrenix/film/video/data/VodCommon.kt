package com.solrenix.film.video.data

/**
 * A VOD title as lists show it (search results, history): [stringId] is its id, [url] the route
 * of its detail page, [remark] the episode note ("更新至10集").
 */
data class VodCommon(
    val stringId: String = "",
    val title: String = "",
    val cover: String = "",
    val remark: String = "",
    val typeName: String = "",
    val url: String = "",
)
