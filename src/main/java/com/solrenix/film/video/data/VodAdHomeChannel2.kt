/*
 * An ad feed block with a title, tap address, stats id and APK flag.
 */
package com.solrenix.film.video.data

data class VodAdHomeChannel2(
    override val title: String = "",
    override val url: String = "",
    override val id: String = "",
    override val downloadApk: Boolean = false
) : VodAdBlock
