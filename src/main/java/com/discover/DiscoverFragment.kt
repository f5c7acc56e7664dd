package com.discover

/** The discover tabs' page of any type but netflix_new, topic and release: the rank page. */
class DiscoverFragment : DiscoverRankPage()
