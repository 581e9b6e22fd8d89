/*
 * Declares reordering a declined favor by id, emitting strings as a flow.
 */
package com.nortavo.neighborfavor.data.favor.api

import kotlinx.coroutines.flow.Flow

interface ReorderFavorInteractor {
    fun reorderDeclinedFavor(favorId: String): Flow<String>
}
