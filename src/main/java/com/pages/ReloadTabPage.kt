package com.pages

import androidx.annotation.LayoutRes

/** A [ReloadPage] showing tabs. */
abstract class ReloadTabPage(@LayoutRes contentLayoutId: Int = 0) : ReloadPage(contentLayoutId)
