package com.player

/**
 * The player's chosen settings: playback speed, play mode and quality level.
 */
object PlayerSettings {
    @Volatile
    private var speedValue = 1f

    @Volatile
    private var modeValue = 0

    @Volatile
    private var levelValue = 0

    val speed: Float get() = speedValue
    val mode: Int get() = modeValue
    val level: Int get() = levelValue

    fun setSpeed(value: Float) {
        speedValue = value
    }

    fun setMode(value: Int) {
        modeValue = value
    }

    fun setLevel(value: Int) {
        levelValue = value
    }

    /** The player's volume, the screen-fit choice switch, the option picked, and the seconds skipped at head and tail. */
    var volume = 0
    var switchState = 0
    var optionIndex = 0
    var headSkip = 0
    var tailSkip = 0
}
