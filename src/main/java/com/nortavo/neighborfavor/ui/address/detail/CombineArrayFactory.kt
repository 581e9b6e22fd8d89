/*
 * Creates an empty array with one null slot per combined flow, each call.
 */
package com.nortavo.neighborfavor.ui.address.detail

import kotlinx.coroutines.flow.Flow

internal class CombineArrayFactory(private val flows: Array<Flow<*>>) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls<Any?>(flows.size)
}
