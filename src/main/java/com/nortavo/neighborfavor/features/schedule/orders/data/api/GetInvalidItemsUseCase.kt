/*
 * Contract that takes a merchant id, an optional scheduled time and standard cart entries. It
 * returns a Result wrapping a list of the same entry type, so callers can match the returned
 * entries against the ones they passed in.
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.api

import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.ScheduledTime

public interface GetInvalidItemsUseCase {
    public suspend operator fun invoke(
        merchantId: String,
        scheduledTime: ScheduledTime?,
        cartEntryList: List<Cart.CartEntry.Standard>,
    ): Result<List<Cart.CartEntry.Standard>>
}
