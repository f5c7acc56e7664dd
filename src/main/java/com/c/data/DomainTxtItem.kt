package com.c.data

import kotlinx.serialization.Serializable

/** One API domain of a domain list. */
@Serializable
data class DomainTxtItem(
    val domain: String = ""
)
