package com.listing

import androidx.annotation.LayoutRes
import com.pages.ReloadPage

/** A listing page with a load state over it. */
abstract class ListingPage(@LayoutRes contentLayoutId: Int = 0) : ReloadPage(contentLayoutId)
