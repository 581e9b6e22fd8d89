/*
 * Emits pairs of booleans and takes no arguments, so no favor id is involved.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.usecases

import kotlinx.coroutines.flow.Flow
import kotlin.Pair

interface GoogleReviewUseCase {
    operator fun invoke(): Flow<Pair<Boolean, Boolean>>
}
