package com.solrenix.film.video.data

/**
 * A block of a feed page (home, channel, discover): the JSON object's "type" label picks the class
 * (see VodLabelRegistry).
 */
interface VodBlock {
    val title: String
}
