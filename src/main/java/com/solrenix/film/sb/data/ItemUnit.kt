package com.solrenix.film.sb.data

/** One marketing unit of the game module: the address a click opens, and whether it is an APK to download. */
class ItemUnit(val url: String = "", val isDownloadApk: Boolean = false)
