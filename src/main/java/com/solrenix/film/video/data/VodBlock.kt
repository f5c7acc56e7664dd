package com.solrenix.film.video.data

/**
 * A block of a feed page (home, channel, discover): the JSON object's "type" label picks the class
 * (see VodLabelRegistry); [url], where the block has one, is the route a tap on it opens.
 */
interface VodBlock {
    val title: String
    /**
     * A block that does not override url gets "": nothing to open.
     */
    val url: String get() = ""
}
