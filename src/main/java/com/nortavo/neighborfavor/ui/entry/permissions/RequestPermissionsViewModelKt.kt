/*
 * Reports whether a map contains at least one of the given keys.
 */
package com.nortavo.neighborfavor.ui.entry.permissions

internal fun <T> Map<T, *>.containsAnyKey(vararg keys: T): Boolean {
    return keys.any { this.containsKey(it) }
}
