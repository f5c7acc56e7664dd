package com.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.app.AppEvents

/** Named app events (AppEvents channels) followed by a screen while it is alive. */
object EventBus {
    fun observe(owner: LifecycleOwner, name: String, block: (Any) -> Unit) {
        // Events that arrive while the owner is below CREATED, for example destroyed, are dropped.
        AppEvents.channel(name).subscribe { if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) block(it) }
    }
}
