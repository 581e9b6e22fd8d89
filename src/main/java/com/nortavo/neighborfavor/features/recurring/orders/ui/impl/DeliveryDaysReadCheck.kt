package com.nortavo.neighborfavor.features.recurring.orders.ui.impl

import com.nortavo.neighborfavor.features.schedule.orders.data.api.DeliveryDays

import org.mobilenativefoundation.store.store5.StoreReadResponse

/**
 * Returns true when the [StoreReadResponse] is a [StoreReadResponse.Data] payload or a
 * [StoreReadResponse.Error].
 */
private fun isDeliveryDaysReadResponse(response: StoreReadResponse<DeliveryDays>): Boolean =
    response is StoreReadResponse.Data || response is StoreReadResponse.Error
