/*
 * Declares reorder operations: building a deferred intent from an existing favor, and checking
 * preconditions, each reporting failure through kotlin.Result.
 */
package com.nortavo.neighborfavor.data.favor.api

import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import kotlin.Result

interface OrderInteractor {
    suspend fun createReorderFromFavor(favorDto: FavorDto): Result<DeferredIntent>

    suspend fun validateReorderPreconditions(): Result<Unit>
}
