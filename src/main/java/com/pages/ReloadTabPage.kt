package com.pages

/** A [ReloadPage] showing tabs. */
abstract class ReloadTabPage : ReloadPage()
