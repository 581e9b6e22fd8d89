package com.nortavo.neighborfavor.features.cwe.data.api.usecases

import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import kotlinx.coroutines.flow.Flow

/**
 * The result type has no DataResult wrapper, so a failed order cannot be reported as an emitted
 * value of this type.
 */
interface CreateOrderUseCase {
    operator fun invoke(favorId: String): Flow<DeferredIntent>
}
