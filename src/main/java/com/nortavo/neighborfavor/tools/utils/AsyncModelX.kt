/*
 * Narrows a flow of AsyncModel values to its Success and Error emissions.
 */
package com.nortavo.neighborfavor.tools.utils

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/**
 * The cast only relabels the element type; filter keeps the same objects.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<AsyncModel<out T>>.filterTerminalState(): Flow<AsyncModel<T>> = filter {
    it is AsyncModel.Success || it is AsyncModel.Error
} as Flow<AsyncModel<T>>
