package com.detail

/** The episodes an episode picker offers, in play order. */
class EpisodeData(val list: List<Any?>)
