/*
 * Returns this thread's value and removes it, so a later get starts fresh.
 */
package com.sendbird.android.auth.network

internal fun <T: Any> ThreadLocal<T>.getAndRemove(): T? {
    val value = this.get()
    if (value != null) {
        this.remove()
    }
    return value
}
