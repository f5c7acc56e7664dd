package com.detail

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.binding.EpisodeInput
import com.solrenix.film.video.R

/** The episode dialog: type an episode number to jump to it; [onSelect] plays the chosen episode. */
class EpisodeSelectDialog(
    context: Context,
    private val episodes: List<Any?>,
    private val onSelect: (Any?) -> Unit,
) : Dialog(context) {
    private val binding = EpisodeInput.bind(LayoutInflater.from(context).inflate(R.layout.i_episode_input, null))

    init {
        setContentView(binding.root)
    }

    fun binding(): EpisodeInput = binding

    fun episodeData(): EpisodeData = EpisodeData(episodes)

    /**
     * The choice is handed on before the dialog closes, so onSelect runs while it is still
     * showing.
     */
    fun selectEpisode(item: Any?) {
        onSelect(item)
        dismiss()
    }
}
