package com.sendbird.android.auth.internal

/**
 * Holds listeners that can be subscribed and unsubscribed.
 */
internal interface Publisher<T> {
    fun subscribe(listener: T)
    /**
     * isInternal defaults to false, so the listener is treated as user-facing.
     */
    fun subscribe(key: String, listener: T, isInternal: Boolean = false)
    fun unsubscribe(listener: T): T?
}
