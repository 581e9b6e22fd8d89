package com.sendbird.android.auth.internal

/**
 * This class is used to hold [listener] and its [isInternal].
 * It is used in [Broadcaster] that holds listeners.
 * @property listener Listener object to be held.
 * @property isInternal Boolean value to check if the [listener] is internal and not exposed to user.
 */
internal data class ListenerHolder<T>(val listener: T, val isInternal: Boolean)
