/*
 * Keeps listeners in a map keyed by string, each wrapped with a flag marking it internal, and
 * every access is guarded by the map's monitor. Keyless subscribe uses the listener's identity
 * hash string as its key, which lets the keyless unsubscribe find the same object again. Broadcast
 * runs a block on each listener from a snapshot taken outside the lock.
 */
package com.sendbird.android.auth.internal

/**
 * A Broadcaster broadcasts data to every subscriber without filtering the receiver's scheme.
 * This should be implemented only when you need to broadcast regardless of the receiver's type.
 */
internal open class Broadcaster<T> : Publisher<T> {
    val listeners = mutableMapOf<String, ListenerHolder<T>>()

    /**
     * When clearInternal is false, only entries not flagged as internal are removed and returned;
     * when true, the whole map is emptied. Each returned triple holds the key, the listener and
     * the flag.
     */
    open fun clearAllSubscription(clearInternal: Boolean): List<Triple<String, T, Boolean>> =
        synchronized(listeners) {
            val itemsToClear: List<Pair<String, ListenerHolder<T>>> =
                if (clearInternal) {
                    listeners.toList().also {
                        listeners.clear()
                    }
                } else {
                    mutableMapOf<String, ListenerHolder<T>>().also { result ->
                        listeners.forEach {
                            if (!it.value.isInternal) {
                                result[it.key] = it.value
                            }
                        }
                    }.toList().also {
                        it.forEach { (key) ->
                            listeners.remove(key)
                        }
                    }
                }

            itemsToClear.map {
                Triple(it.first, it.second.listener, it.second.isInternal)
            }
        }

    open fun broadcast(block: (T) -> Unit) {
        // The block runs after the lock is released, so a listener may subscribe or unsubscribe
        // from inside it without affecting this iteration.
        val copy = synchronized(listeners) { listeners.values.toList() }
        for (item in copy) block(item.listener)
    }

    override fun subscribe(listener: T) {
        subscribe(System.identityHashCode(listener).toString(), listener, false)
    }

    /**
     * A key that already exists is overwritten, so only the newest listener under that key
     * remains.
     */
    override fun subscribe(key: String, listener: T, isInternal: Boolean) {
        synchronized(listeners) {
            listeners[key] = ListenerHolder(listener, isInternal)
        }
    }

    /**
     * Removes only an entry whose key equals this listener's identity hash string, as keyless
     * subscribe stores it; listeners added under other keys are not found.
     */
    override fun unsubscribe(listener: T): T? {
        return synchronized(listeners) {
            listeners.remove(System.identityHashCode(listener).toString())?.listener
        }
    }

    open fun unsubscribe(key: String): T? {
        return synchronized(listeners) {
            listeners.remove(key)?.listener
        }
    }
}
