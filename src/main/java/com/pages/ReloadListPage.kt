package com.pages

/** A [ReloadPage] showing a list. */
abstract class ReloadListPage : ReloadPage()
