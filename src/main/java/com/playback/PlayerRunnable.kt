package com.playback

/** A delayed player task posted on [com.player.PlayerHolder.handler]. */
interface PlayerRunnable : Runnable
