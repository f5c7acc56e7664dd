package com.holder

import com.provider.DefaultProvider

/** The configuration provider in use. */
object ConfigHolder {
    /**
     * Null until a provider is set. Readers must handle null.
     */
    @JvmField
    var provider: DefaultProvider? = null
}
