package com.base

/** The app's default global hook (nothing of the tree says more of it). */
class DefaultHook
