/*
 * Streams recommended add-ons for a location as Store read responses over a Flow.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import kotlinx.coroutines.flow.Flow

import org.mobilenativefoundation.store.store5.StoreReadResponse

fun interface GetAddOnUseCase {
    operator fun invoke(locationId: String): Flow<StoreReadResponse<RecommendedAddOns>>
}
