/*
 * Orders one instance of a series right away, returning a String on success.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases

interface OrderNowRecurringInstanceUseCase {
    suspend operator fun invoke(seriesId: String, instanceId: String): Result<String>
}
