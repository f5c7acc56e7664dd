package com.pages

import androidx.annotation.LayoutRes

/** A [ReloadPage] showing a list. */
abstract class ReloadListPage(@LayoutRes contentLayoutId: Int = 0) : ReloadPage(contentLayoutId)
