package com.actions

/** A request's closing step; [kind] 2 follows the chained game-profile request, which leaves nothing to undo. */
class RequestAction(val kind: Int) : () -> Unit {
    /**
     * Does nothing for every kind, kind 2 included.
     */
    override fun invoke() = Unit
}
