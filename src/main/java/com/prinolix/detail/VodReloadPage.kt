package com.prinolix.detail

import com.pages.ReloadPage

/** A VOD detail page with a load state over it. */
abstract class VodReloadPage : ReloadPage()
