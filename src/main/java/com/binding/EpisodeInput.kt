/*
 * Finds the episode_input EditText once, when a root view is wrapped. Instances come only from
 * bind.
 */
package com.binding

import android.view.View
import android.widget.EditText
import com.solrenix.film.video.R

/** The jump-to-episode input of the episode dialog. */
class EpisodeInput private constructor(val root: View) {
    val input: EditText = root.findViewById(R.id.episode_input)

    companion object {
        @JvmStatic
        fun bind(root: View): EpisodeInput = EpisodeInput(root)
    }
}
