package com.c.data

/** The server's view limit for a VOD: [linkUrl] ("%vodId%" stands for the VOD) or "" for the limit prompt. */
data class LimitPolicy(val linkUrl: String = "")
