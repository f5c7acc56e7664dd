/*
 * Looks up each view of the episode popup under its root once, at construction, and keeps them as
 * Java-visible fields.
 */
package com.binding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrenix.film.video.R

/** The views of layout r_popup_episode (EpisodePopup). */
class EpisodePopupBinding(@JvmField val root: View) {
    @JvmField val siteNameView: TextView = root.findViewById(R.id.episode_site)
    @JvmField val sourceTagView: TextView = root.findViewById(R.id.episode_tag)
    @JvmField val orderToggle: View = root.findViewById(R.id.episode_order)
    @JvmField val searchInput: EditText = root.findViewById(R.id.episode_search)
    /**
     * searchBar is the same object as searchInput, not a separate container, so hiding or styling
     * one affects the other.
     */
    @JvmField val searchBar: View = searchInput
    @JvmField val episodeList: RecyclerView = root.findViewById(R.id.episode_list)
}
