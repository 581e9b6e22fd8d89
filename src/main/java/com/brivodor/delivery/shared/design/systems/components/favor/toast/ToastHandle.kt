package com.brivodor.delivery.shared.design.systems.components.favor.toast

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ToastHandle(val toast: FavorToastVisuals) {

    /**
     * Starts as not dismissed.
     */
    private val dismissedState = MutableStateFlow(false)
    internal val dismissedFlow = dismissedState.asStateFlow()

    val dismissed: Boolean get() = dismissedState.value

    /**
     * Equality and hash use handle identity, so each handle is distinct even when wrapping equal
     * visuals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ToastHandle

        return false
    }

    override fun hashCode(): Int {
        return System.identityHashCode(this)
    }
}
