package com.listing

import com.pages.ReloadPage

/** A listing page with a load state over it. */
abstract class ListingPage : ReloadPage()
