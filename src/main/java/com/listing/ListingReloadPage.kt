package com.listing

import com.pages.ReloadPage

/** A listing page that reloads from its first page on retry. */
abstract class ListingReloadPage : ReloadPage()
