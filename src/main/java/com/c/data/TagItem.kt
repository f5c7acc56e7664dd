package com.c.data

/** A group of tag tabs (the discover pages' tab lists). */
data class TagItem(val data: List<TagTab> = emptyList())
