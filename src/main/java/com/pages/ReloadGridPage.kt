package com.pages

/** A [ReloadPage] showing a grid. */
abstract class ReloadGridPage : ReloadPage()
