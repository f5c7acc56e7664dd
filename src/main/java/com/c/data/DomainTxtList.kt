package com.c.data

/** A list of API domains. */
data class DomainTxtList(
    val items: List<DomainTxtItem>
)
