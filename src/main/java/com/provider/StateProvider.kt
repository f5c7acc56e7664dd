package com.provider

import com.rennonor.GameUserStore

/** The signed-in game user's ids (opId, userId), empty for a visitor. */
class StateProvider(val kind: Int) : () -> Map<String, String> {
    override fun invoke(): Map<String, String> {
        val me = GameUserStore.INSTANCE.gameMe
        // Missing ids become empty strings, so both keys are always present.
        return mapOf("opId" to me.opId.orEmpty(), "userId" to me.userId.orEmpty())
    }
}
