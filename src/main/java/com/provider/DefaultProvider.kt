package com.provider

/** The app's default configuration provider. */
object DefaultProvider
