package com.c.data

/** One downloaded (or downloading) episode: its task state and progress in percent. */
data class VodDownloadItem(
    val id: String = "",
    val title: String = "",
    val episodeId: String = "",
    val episodeTitle: String = "",
    val url: String = "",
    val taskState: Int = 0,
    val percent: Int = 0,
    val isSelected: Boolean = false,
    val isEditMod: Boolean = false
)
