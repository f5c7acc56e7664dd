package com.prinolix.detail

import androidx.annotation.LayoutRes
import com.pages.ReloadPage

/** A VOD detail page with a load state over it. */
abstract class VodReloadPage(@LayoutRes contentLayoutId: Int = 0) : ReloadPage(contentLayoutId)
