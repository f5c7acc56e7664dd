package com.solrenix.film.video.data

import com.paging.ListRow

/** A page of the film topics; [next] is the cursor of the following page, "" on the last. */
class VodTopicHome(val items: List<ListRow> = emptyList(), val next: String = "")
