package com.network

import com.c.data.DomainTxtList

/** The API domains known to the app: the bundled list until a remote one is loaded. */
object DomainConfig {
    /**
     * Null until a domain list has been set.
     */
    @JvmField
    var domainTxtList: DomainTxtList? = null
}
