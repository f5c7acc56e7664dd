package com.holder

import android.widget.TextView

/** The title row of a film's detail: the view that shows the film's title. */
class SourceHolder(@JvmField val titleView: TextView)
