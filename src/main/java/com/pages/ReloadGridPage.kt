package com.pages

import androidx.annotation.LayoutRes

/** A [ReloadPage] showing a grid. */
abstract class ReloadGridPage(@LayoutRes contentLayoutId: Int = 0) : ReloadPage(contentLayoutId)
