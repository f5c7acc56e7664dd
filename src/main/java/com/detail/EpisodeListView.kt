package com.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.binding.EpisodeInputHolder
import com.solrenix.film.video.R

/** The episode panel beside the player: type an episode number to jump to it. */
class EpisodeListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * Inflated with attachToRoot false and added in init, so it is attached to this frame once.
     */
    private val binding = EpisodeInputHolder.bind(LayoutInflater.from(context).inflate(R.layout.i_episode_input, this, false))

    /** The episodes offered, in play order. */
    var episodes: List<Any?> = emptyList()

    /** Plays the chosen episode. */
    var onSelect: ((Any?) -> Unit)? = null

    init {
        addView(binding.root)
    }

    fun binding(): EpisodeInputHolder = binding

    fun episodeData(): EpisodeData = EpisodeData(episodes)

    /**
     * Nothing happens when onSelect is unset; the panel stays shown either way.
     */
    fun selectEpisode(item: Any?) {
        onSelect?.invoke(item)
    }
}
