package com.nortavo.neighborfavor.ui.order.search

/**
 * Keeps order and drops null results, so [1, 2, 3] mapped to [a, null, c] gives [a, c].
 */
internal inline fun <T, R : Any> List<T>.mapAndFilterNotNull(transform: (T) -> R?): List<R> {
    val list = ArrayList<R>(size)
    for (item in this) {
        transform(item)?.let { list.add(it) }
    }
    return list
}
