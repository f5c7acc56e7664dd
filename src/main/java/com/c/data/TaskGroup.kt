package com.c.data

/** The downloads of one title, shown as one row of the download list. */
data class TaskGroup(
    val group: String = "",
    val count: Int = 0,
    val totalSize: Long = 0,
    val isSelected: Boolean = false,
    val isEditMod: Boolean = false
)
