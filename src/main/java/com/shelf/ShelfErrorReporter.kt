package com.shelf

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.hkanC300000V250826.T120704.R

/** Tells the viewer that a shelf page could not load, with the error [code] ("10005": no list service). */
object ShelfErrorReporter {
    @JvmStatic
    fun report(context: Context, code: String) {
        Log.w("Shelf", "shelf page error $code")
        // The code appears in the toast as well as the log, so the viewer can quote it.
        Toast.makeText(context, context.getString(R.string.f_shelf_error, code), Toast.LENGTH_SHORT).show()
    }
}
