package com.listing

import androidx.annotation.LayoutRes
import com.pages.ReloadPage

/** A listing page that reloads from its first page on retry. */
abstract class ListingReloadPage(@LayoutRes contentLayoutId: Int = 0) : ReloadPage(contentLayoutId)
