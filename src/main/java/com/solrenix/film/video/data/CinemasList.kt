package com.solrenix.film.video.data

import com.paging.ListRow

/** A page of the live cinemas; [next] is the cursor of the following page, "" on the last. */
class CinemasList(val items: List<ListRow> = emptyList(), val next: String = "")
