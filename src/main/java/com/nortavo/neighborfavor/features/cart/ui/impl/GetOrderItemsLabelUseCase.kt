/*
 * Picks the order items label the cart shows from the item count, the cart limit and the small
 * item factor, and formats the plural text through the app context's resources.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import android.content.Context
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.features.cart.data.api.CartUiState

class GetOrderItemsLabelUseCase(private val appContext: Context) {

    operator fun invoke(
        totalItemCount: Int,
        maxCartSize: Int,
        smallItemFactor: Int,
    ): CartUiState.OrderItemsLabel = when {
        // Branch order matters, because an over-limit count wins over every other label. A
        // maxCartSize of 0 or less means no limit. For example, 12 items with max 10 gives
        // TooManyItems, and with max 0 gives NoItemLimit.
        totalItemCount > maxCartSize && maxCartSize > 0 -> CartUiState.OrderItemsLabel.TooManyItems(
            text = stringModel(R.string.max_cart_error_title),
        )
        // Example: 5 items with max 10 and factor 3 gives SmallItem, while factor 1 falls through
        // to ItemLimit.
        maxCartSize > 0 && smallItemFactor > 1 -> CartUiState.OrderItemsLabel.SmallItem(
            text = stringModel(R.string.item_limits),
            smallItemLimit = smallItemFactor,
        )
        maxCartSize > 0 -> CartUiState.OrderItemsLabel.ItemLimit(
            text = stringModel(
                appContext.resources.getQuantityString(
                    R.plurals.my_favor_items_with_limit,
                    totalItemCount,
                    totalItemCount,
                    maxCartSize,
                ),
            ),
        )

        else -> CartUiState.OrderItemsLabel.NoItemLimit(
            text = stringModel(
                appContext.resources.getQuantityString(
                    R.plurals.my_favor_items,
                    totalItemCount,
                    totalItemCount,
                ),
            ),
        )
    }
}
