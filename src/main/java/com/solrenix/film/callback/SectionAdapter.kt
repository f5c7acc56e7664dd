package com.solrenix.film.callback

import androidx.recyclerview.widget.RecyclerView

/** The adapter of a list of sections, each a header and its own list (HeaderViewHolder). */
abstract class SectionAdapter : RecyclerView.Adapter<HeaderViewHolder>()
