package com.discover

/** The discover tabs' "release" page: the later page, its titles by release year. */
class ReleaseFragment : DiscoverLaterPage()
