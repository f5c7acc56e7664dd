package com.player

/**
 * The player's chosen settings: playback speed, play mode (the screen fit picked in the settings
 * popup, PlayerConfig.selectedChoice) and level (the option picked there, [optionIndex]).
 */
object PlayerSettings {
    @Volatile
    private var speedValue = 1f

    val speed: Float get() = speedValue
    val mode: Int get() = PlayerConfig.selectedChoice
    val level: Int get() = optionIndex

    fun setSpeed(value: Float) {
        speedValue = value
    }

    fun setMode(value: Int) {
        PlayerConfig.selectedChoice = value
    }

    fun setLevel(value: Int) {
        optionIndex = value
    }

    /** The player's volume, the screen-fit choice switch, the option picked, and the seconds skipped at head and tail. */
    var volume = 0
    var switchState = 0
    var optionIndex = 0
    var headSkip = 0
    var tailSkip = 0
}
