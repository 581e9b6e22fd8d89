/*
 * Returns any data a state holds; Idle, and Loading or Error without data, give null.
 */
package com.brivodor.delivery.shared.tools.async.model.core

inline fun <T> AsyncModel<T>.getOrNull(): T? = when (this) {
    is AsyncModel.Idle -> null
    is AsyncModel.Loading -> data
    is AsyncModel.Success -> data
    is AsyncModel.Error -> data
}
