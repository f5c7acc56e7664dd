package com.player

import android.content.Context
import xyz.doikki.videoplayer.player.AndroidMediaPlayer
import xyz.doikki.videoplayer.player.PlayerFactory

/** Makes the players of the app's video views: Android's MediaPlayer. */
class PlayerFactory(val kind: Int) : PlayerFactory<AndroidMediaPlayer>() {
    /**
     * Makes a new player on each call, and [kind] does not change which player is made.
     */
    override fun createPlayer(context: Context): AndroidMediaPlayer = AndroidMediaPlayer(context)
}
