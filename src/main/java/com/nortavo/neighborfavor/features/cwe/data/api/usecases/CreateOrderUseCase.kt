package com.nortavo.neighborfavor.features.cwe.data.api.usecases

import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import kotlinx.coroutines.flow.Flow

/**
 * Emits null when the order cannot be created.
 */
interface CreateOrderUseCase {
    operator fun invoke(favorId: String): Flow<DeferredIntent?>
}
