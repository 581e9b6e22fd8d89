package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.nortavo.neighborfavor.features.cart.domain.api.CartId

/** Pairs the selected cart id with the refresh counter. */
internal suspend fun cartItemStream(
    model: AsyncModel<CartId>,
    refresh: Int,
): Pair<AsyncModel<CartId>, Int> = model to refresh
