package com.solrenix.film.callback

import androidx.lifecycle.ViewModelProvider
import com.pages.ReloadPage

/** A reloadable page with a selection, whose [AppViewModel] carries the refresh signal (UiFunction1's owner). */
abstract class DetailHost : ReloadPage() {
    @JvmField
    val viewModelDelegate: Lazy<AppViewModel> = lazy { ViewModelProvider(this).get(AppViewModel::class.java) }

    abstract fun updateSelection(selection: Any?)
}
