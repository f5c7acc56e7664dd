package com.binding

import android.view.View
import android.widget.EditText
import com.solrenix.film.video.R

/** The jump-to-episode input of the episode list panel. */
class EpisodeInputHolder private constructor(val root: View) {
    /**
     * Same id as EpisodeInput, which can bind the same view.
     */
    val input: EditText = root.findViewById(R.id.episode_input)

    companion object {
        @JvmStatic
        fun bind(root: View): EpisodeInputHolder = EpisodeInputHolder(root)
    }
}
