package com.brilaria

/** A failed image delete on [page] (kind 1): shows the account's images as the server has them. */
class ReloadAction(private val page: ImageListActivity, private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // reload needs the view's lifecycle owner, so it runs only while the view exists.
        if (page.view != null) page.reload()
    }
}
