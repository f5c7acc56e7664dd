package com.module

import coil.ImageLoader
import coil.decode.Decoder
import coil.fetch.SourceResult
import coil.request.Options

/** A decoder factory that takes no source, leaving every image to the loader's own decoders. */
class EmptyModule : Decoder.Factory {
    /**
     * Returning null passes every source on to the loader's other decoders.
     */
    override fun create(result: SourceResult, options: Options, imageLoader: ImageLoader): Decoder? = null
}
