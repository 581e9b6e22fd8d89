/*
 * Declares an invokable favor lookup by id, reporting failure through kotlin.Result.
 */
package com.nortavo.neighborfavor.data.favor.api

import com.nortavo.neighborfavor.data.favor.api.network.FavorResponse
import kotlin.Result

interface GetFavorUseCase {
    suspend operator fun invoke(favorId: String): Result<FavorResponse>
}
