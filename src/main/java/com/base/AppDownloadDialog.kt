package com.base

import androidx.fragment.app.DialogFragment

/** The app-download prompt (its layout is not in the tree). */
open class AppDownloadDialog : DialogFragment()
