package com.home

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.hkanC300000V250826.T120704.R
import com.router.Router

/** The home page's search entry: a search box over the page that opens the VOD search (vod/search). */
object SearchEntry {
    @JvmStatic
    fun wrap(page: View): View {
        val column = LinearLayout(page.context)
        column.orientation = LinearLayout.VERTICAL
        // attachToRoot is false, so the entry gets the column's layout params while addView below
        // attaches it.
        val entry = LayoutInflater.from(page.context).inflate(R.layout.home_search, column, false)
        entry.setOnClickListener { Router.navigate(it.context, Uri.parse("vod/search"), Bundle(), null, null) }
        column.addView(entry)
        // Height 0 with weight 1 lets the page fill all the height left under the entry.
        column.addView(page, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        return column
    }
}
