package com.solrenix.film.sb.data

/** The signed-in user as the login returns it; [game] carries the game login token. */
data class BaseMe(val game: GameToken = GameToken()) {
    /**
     * An empty token when none is given.
     */
    data class GameToken(val token: String = "")
}
