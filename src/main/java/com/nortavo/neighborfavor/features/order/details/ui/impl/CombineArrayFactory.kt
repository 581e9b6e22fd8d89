/*
 * Each call returns a new array of nulls with one slot per entry in flows.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import kotlinx.coroutines.flow.Flow

internal class CombineArrayFactory(
    private val flows: Array<Flow<*>>,
) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
