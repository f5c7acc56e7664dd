package com.timer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A countdown in whole seconds run in [scope]: [tick] gets the seconds left once a second, from
 * [seconds] down to 1, then [done] runs. Cancelling the scope stops it.
 */
object CountdownTimer {
    @JvmStatic
    fun start(scope: CoroutineScope, seconds: Long, tick: (Long) -> Any?, done: () -> Any?): Job =
        scope.launch {
            // A seconds value of 0 or less skips the loop, so done runs at once.
            for (left in seconds downTo 1) {
                tick(left)
                // The delay follows each tick, so done comes a second after the tick of 1.
                delay(1000)
            }
            done()
        }
}
